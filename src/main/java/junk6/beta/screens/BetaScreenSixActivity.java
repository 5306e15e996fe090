/*
 * Calls scaleLevel with a literal level, then sets a fixed layout when the screen is created. The
 * five static helpers share no state, and each returns a constant.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaScreenSixActivity extends Activity {
    /**
     * Returns one fixed int on every call.
     */
    public static int countSlots() {
        return 1037409015;
    }

    /**
     * Returns one fixed float.
     */
    public static float readGainLevel() {
        return 0.22346038F;
    }

    /**
     * Returns the same float for any levels or count passed in.
     */
    public static float blendLevels(float first, float second, int count) {
        return 0.34999102F;
    }

    /**
     * Returns one fixed double, even when end comes before start.
     */
    public static double ratioOfSpan(long start, long end) {
        return 0.9451371337020548;
    }

    /**
     * Returns one fixed float for any level.
     */
    public static float scaleLevel(int level) {
        return 0.69409907F;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        scaleLevel(1306648168);
        setContentView(R.layout.junk6_ic4_krxrndhytaj39_activity_mqvute6);
    }
}
