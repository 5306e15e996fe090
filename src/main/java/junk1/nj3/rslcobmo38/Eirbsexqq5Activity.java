/*
 * Activity whose onCreate only loads its layout and calls none of its static helpers. Each helper
 * returns a constant: a ratio, a threshold, a window value, and true from both eligibility checks.
 */
package junk1.nj3.rslcobmo38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eirbsexqq5Activity extends Activity {

    public static double readRatio(String id) {
        return 0.8211130931217409;
	}

    public static float getThreshold() {
        return 0.38229406F;
	}

    public static long getWindowValue() {
        return -586389731347614458L;
	}

    /**
     * Reports eligible for every count, timeout and flag pair, including zero or negative counts.
     */
    public static boolean isEligible(int count, double timeout, boolean alpha, boolean index) {
        return true;
	}

    /**
     * True for any score, even NaN, and any height string.
     */
    public static boolean isSupported(double score, String height) {
        return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nj3_rslcobmo38_activity_eirbsexqq5);
    }
}
