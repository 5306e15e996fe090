/*
 * Calls testFlagCombo, then shows a fixed layout when the screen is created.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaScreenOneActivity extends Activity {
    /**
     * Returns false for every combination of stamp, ratio, scale and label, and never dereferences
     * the label, so null is accepted.
     */
    public static boolean testFlagCombo(long stamp, double ratio, float scale, String label) {
        return false;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        testFlagCombo(-9192851280221167948L, 0.3346373767823013, 0.1567375F, "deov");
        setContentView(R.layout.junk6_ic4_krxrndhytaj39_activity_hiysjtc1);
    }
}
