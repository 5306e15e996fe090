/*
 * Calls isPending, then sets a fixed layout when the screen is created. The five static helpers
 * keep no state, so logNote has no effect on anything else.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaScreenThreeActivity extends Activity {
    /**
     * The body is empty, so the note is not recorded anywhere.
     */
    public static void logNote(String note) {

    }

    /**
     * Returns one fixed long for any ratio.
     */
    public static long derivePhase(double ratio) {
        return -5776504996631213348L;
    }

    /**
     * Returns one fixed int, whatever its four arguments are.
     */
    public static int pickIndex(boolean enabled, float scale, int count, double ratio) {
        return 2088954510;
    }

    /**
     * Always returns false.
     */
    public static boolean isPending() {
        return false;
    }

    /**
     * Returns one fixed long for any inputs.
     */
    public static long buildSeed(float scale, int count, boolean enabled, double ratio) {
        return 1111540730743502657L;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        isPending();
        setContentView(R.layout.junk6_jqldpc8_dknogmmn74_activity_fylnswt3);
    }
}
