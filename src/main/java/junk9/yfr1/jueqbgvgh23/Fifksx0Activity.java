/*
 * An Android screen that runs applyFilter with literal arguments during onCreate and then inflates
 * its layout. Its static helpers share no fields; each returns a constant, except notifyChange,
 * whose body is empty.
 */
package junk9.yfr1.jueqbgvgh23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fifksx0Activity extends Activity {
    public static void notifyChange(String query, float total, float score, double bonus) {

    }

    /**
     * Returns one float constant. None of the four parameters is read, so a null data string is
     * accepted.
     */
    public static float applyFilter(int prefix, boolean someFlag, float dep, String data) {
        return 0.4664228f;
    }

    public static long readVersion() {
        return -4299321487876809645L;
    }

    public static float getOpacity() {
        return 0.65872693f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The filtered value is thrown away.
        applyFilter(-1785641939, true, 0.49417228f, "mqovkw");
        setContentView(R.layout.junk9_yfr1_jueqbgvgh23_activity_fifksx0);
    }
}
