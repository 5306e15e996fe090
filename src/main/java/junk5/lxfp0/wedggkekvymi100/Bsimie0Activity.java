/*
 * An Android screen that calls computeWeight and then inflates its own layout when created. Every
 * static helper here returns a fixed literal without reading its arguments, so the call to
 * computeWeight changes nothing that is shown.
 */
package junk5.lxfp0.wedggkekvymi100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bsimie0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight();
        setContentView(R.layout.junk5_lxfp0_wedggkekvymi100_activity_bsimie0);
    }

    public static float computeScale() {
        return 0.61135095f;
    }

    public static double computeRate() {
        return 0.04538535547583877;
    }

    public static String buildLabel() {
        return "jfgpy";
    }

    public static double computeWeight() {
        return 0.3706224374424314;
    }

    /**
     * Gives the same int for any id, maxValue, offset or delayMs, so a null id is never touched.
     */
    public static int computeCode(String id, int maxValue, double offset, int delayMs) {
        return -1972825241;
    }
}
