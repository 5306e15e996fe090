/*
 * Sets its layout in onCreate and afterwards calls computeCode with a fixed label and seed; that
 * helper returns a constant int and keeps nothing.
 */
package junk5.lxfp0.wedggkekvymi100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rgnwrnarb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lxfp0_wedggkekvymi100_activity_rgnwrnarb5);
        computeCode("uapne", 1812284482);
    }

    /**
     * count, ratio and size are ignored, so the result stays the same for NaN or negative inputs.
     */
    public static double computeMix(double count, boolean ratio, double size) {
        return 0.9941585947551416;
    }

    public static int computeCode(String label, int seedValue) {
        return 2121481753;
    }
}
