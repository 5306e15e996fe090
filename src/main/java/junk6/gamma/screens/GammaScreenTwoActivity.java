/*
 * Sets a fixed layout when the screen is created, then calls hashRatio. The three static helpers
 * are stateless and return constants.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaScreenTwoActivity extends Activity {
    /**
     * Returns one fixed int, and a null label is accepted because it is never read.
     */
    public static int countHits(float scale, String label) {
        return 381398159;
    }

    /**
     * Returns the same int for every ratio, so different ratios always give the same value.
     */
    public static int hashRatio(double ratio) {
        return 1647374402;
    }

    /**
     * Returns one fixed float.
     */
    public static float readThreshold() {
        return 0.23247719F;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.junk6_jqldpc8_dknogmmn74_activity_nfluo2);
        hashRatio(0.03225996547161092);
    }
}
