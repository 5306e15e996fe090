/*
 * Shows a fixed layout when the screen is created, after calling loadSeed. The five static helpers
 * keep no state and each returns a constant, so their results never depend on the arguments or on
 * the order of calls.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaScreenFiveActivity extends Activity {
    /**
     * Returns one fixed double for every count, including zero and negative values.
     */
    public static double scaleRatio(int count) {
        return 0.6855762072482627;
    }

    /**
     * Returns the same short string for any inputs.
     */
    public static String formatTag(String label, double ratio, boolean enabled, int count) {
        return "hmuje";
    }

    /**
     * Returns true for every stamp.
     */
    public static boolean checkWindowOpen(long stamp) {
        return true;
    }

    /**
     * Returns a fixed float.
     */
    public static float measureWeight(double ratio, String label) {
        return 0.5769012F;
    }

    /**
     * Returns the same long on each call.
     */
    public static long loadSeed() {
        return 1557002126981099039L;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        loadSeed();
        setContentView(R.layout.junk6_ic4_krxrndhytaj39_activity_agsdklj5);
    }
}
