/*
 * Activity that calls describeState with literal values in onCreate and then inflates its layout.
 * Each helper returns a fixed value or, for flush, does nothing; they share no state, so call
 * order has no effect.
 */
package junk1.nj3.rslcobmo38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xagknmltw1Activity extends Activity {

    /**
     * Returns the same limit for any value and factor, including a zero factor, since no division
     * occurs.
     */
    public static int computeLimit(double value, int factor) {
        return -1775596903;
	}

    public static double measureRatio(long delta, String key, int baseline, String offset) {
        return 0.4682802697914007;
	}

    /**
     * Returns one string; count, salt, metric and weight are not formatted into it.
     */
    public static String formatRange(String count, long salt, long metric, long weight) {
        return "yafpys";
    }

    /**
     * Empty body: nothing in this class is buffered to write out.
     */
    public static void flush() {
	}

    public static String describeState(boolean timeout, long interval, boolean sampleRate, float flag) {
        return "dwotoy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(true, 4033672649127335408L, true, 0.12385738F);
        setContentView(R.layout.junk1_nj3_rslcobmo38_activity_xagknmltw1);
    }
}
