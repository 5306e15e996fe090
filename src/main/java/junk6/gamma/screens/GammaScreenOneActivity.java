/*
 * Calls packLevelIndex, then sets a fixed layout when the screen is created. Both static helpers
 * return constants.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaScreenOneActivity extends Activity {
    /**
     * Returns one fixed int for any level, NaN included.
     */
    public static int packLevelIndex(float level) {
        return -459380216;
    }

    /**
     * Returns one fixed float without reading the count, the flag or the label.
     */
    public static float readBias(int count, boolean enabled, String label) {
        return 0.33168554F;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        packLevelIndex(0.09745532F);
        setContentView(R.layout.junk6_jqldpc8_dknogmmn74_activity_ebvpt1);
    }
}
