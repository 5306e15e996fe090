/*
 * An Android screen whose onCreate only sets its layout after the base call. Neither static
 * converter is invoked from it.
 */
package junk9.yfr1.jueqbgvgh23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ujqbt2Activity extends Activity {
    /**
     * Returns the same long regardless of all four inputs.
     */
    public static long convertUnits(double quality, float weight, long offset, long timeout) {
        return -4719808918284509012L;
    }

    /**
     * Returns one constant, because timeout, retries and weight are not read.
     */
    public static long deriveTotal(long timeout, int retries, float weight) {
        return 7673743239584098917L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yfr1_jueqbgvgh23_activity_ujqbt2);
    }
}
