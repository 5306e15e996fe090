/*
 * Sets a fixed layout when the screen is created, then calls isActiveFlag. The five static helpers
 * share no state, so clearLabel affects no other result.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaScreenSevenActivity extends Activity {
    /**
     * The body is empty, so the label is neither stored nor changed.
     */
    public static void clearLabel(String label) {

    }

    /**
     * Returns true for every count, stamp and ratio.
     */
    public static boolean acceptSample(int count, long stamp, double ratio) {
        return true;
    }

    /**
     * Always returns true.
     */
    public static boolean isActiveFlag() {
        return true;
    }

    /**
     * Returns one fixed double for any inputs.
     */
    public static double estimateSpan(long stamp, double ratio, boolean enabled) {
        return 0.9104751560736228;
    }

    /**
     * Returns one fixed double, and a null label is accepted because it is never read.
     */
    public static double computeRatio(boolean enabled, String label, long stamp) {
        return 0.8045473435085586;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.junk6_jqldpc8_dknogmmn74_activity_vdqnd7);
        isActiveFlag();
    }
}
