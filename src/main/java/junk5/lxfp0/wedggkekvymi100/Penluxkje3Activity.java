/*
 * An Android screen that only inflates its layout in onCreate; the three static helpers return
 * fixed literals and share no state.
 */
package junk5.lxfp0.wedggkekvymi100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Penluxkje3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lxfp0_wedggkekvymi100_activity_penluxkje3);
    }

    public static double computeFactor() {
        return 0.583315226119654;
    }

    public static long computeOffset(int delayMs, int maxValue) {
        return 847990747714741481l;
    }

    /**
     * value may be null since it is not read; factor, valid and sizeKb leave the float result
     * unchanged.
     */
    public static float computeScore(String value, boolean factor, boolean valid, long sizeKb) {
        return 0.11155242f;
    }
}
