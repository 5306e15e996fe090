/*
 * An Android screen that calls makeTag with a literal query and threshold, then inflates its
 * layout.
 */
package junk9.yfr1.jueqbgvgh23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hsadeckcp4Activity extends Activity {
    /**
     * Returns a fixed string that neither argument changes, and a null query is accepted.
     */
    public static String makeTag(String query, float threshold) {
        return "fflg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeTag("epc", 0.41831803f);
        setContentView(R.layout.junk9_yfr1_jueqbgvgh23_activity_hsadeckcp4);
    }
}
