/*
 * Sets a fixed layout when the screen is created, then calls readRatio with a negative count. The
 * five static helpers keep no state, so sinkTick changes no later result.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaScreenZeroActivity extends Activity {
    /**
     * The body is empty, so the stamp is discarded.
     */
    public static void sinkTick(long stamp) {

    }

    /**
     * Returns one fixed float, including for the negative count passed from onCreate.
     */
    public static float readRatio(int count, float first, float second, float third) {
        return 0.5493246F;
    }

    /**
     * Returns one fixed int for every value.
     */
    public static int bucketOf(int value) {
        return 1569105139;
    }

    /**
     * Always returns true.
     */
    public static boolean isLocked() {
        return true;
    }

    /**
     * Returns the same string for any range or flag.
     */
    public static String labelFor(long start, long end, boolean enabled) {
        return "fhesjs";
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.junk6_jqldpc8_dknogmmn74_activity_hplouj0);
        readRatio(-1463485217, 0.50030655F, 0.98670787F, 0.08527768F);
    }
}
