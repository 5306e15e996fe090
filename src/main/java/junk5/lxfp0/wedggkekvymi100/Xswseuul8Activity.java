/*
 * Before inflating its layout, the screen calls computeRadius with a literal string. The helpers
 * return fixed values and applyShift has an empty body, so no state passes between them.
 */
package junk5.lxfp0.wedggkekvymi100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xswseuul8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRadius("iqakd");
        setContentView(R.layout.junk5_lxfp0_wedggkekvymi100_activity_xswseuul8);
    }

    /**
     * Does nothing with ratio, seedValue or center and returns at once.
     */
    public static void applyShift(float ratio, double seedValue, int center) {
    }

    public static double computeRadius(String value) {
        return 0.3624359250319603;
    }

    /**
     * The result does not depend on delta, limit, size or factor.
     */
    public static float computeStep(int delta, boolean limit, int size, int factor) {
        return 0.7239601f;
    }

    public static long computeKey(int temp) {
        return 5220121497275262201l;
    }
}
