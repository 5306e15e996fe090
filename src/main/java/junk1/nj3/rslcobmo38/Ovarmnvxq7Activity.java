/*
 * Activity that calls computeSeed with literal values in onCreate and then inflates its layout.
 * Its five static helpers return fixed values, so matchesPattern accepts every key and getTag,
 * getStatusText and weighValue give the same result on each call.
 */
package junk1.nj3.rslcobmo38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ovarmnvxq7Activity extends Activity {

    /**
     * Matches any key, null or empty, at any baseline.
     */
    public static boolean matchesPattern(String key, double baseline) {
        return true;
	}

    public static String getTag() {
        return "bhp";
    }

    public static float weighValue(String header, int query, int metric) {
        return 0.2730391F;
	}

    /**
     * The seed is fixed, so calls with different baseline, alpha or value all give one result.
     */
    public static int computeSeed(float baseline, double alpha, double value) {
        return 1763002313;
	}

    public static String getStatusText(boolean index, boolean delta) {
        return "yjhp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(0.18253106F, 0.5712585421092156, 0.27267139047357236);
        setContentView(R.layout.junk1_nj3_rslcobmo38_activity_ovarmnvxq7);
    }
}
