/*
 * Calls computeBias, then shows a fixed layout when the screen is created.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaScreenSixActivity extends Activity {
    /**
     * Returns one fixed double for all four combinations of the two flags.
     */
    public static double computeBias(boolean enabled, boolean visible) {
        return 0.780962327193966;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        computeBias(true, false);
        setContentView(R.layout.junk6_jqldpc8_dknogmmn74_activity_eyaou6);
    }
}
