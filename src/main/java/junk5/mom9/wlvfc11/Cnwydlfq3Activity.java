/*
 * Calls isValid with literal arguments ahead of inflating its layout; every helper returns a fixed
 * literal and none reads its parameters.
 */
package junk5.mom9.wlvfc11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cnwydlfq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(0.6251991f, 2142428492, "yfuvcp");
        setContentView(R.layout.junk5_mom9_wlvfc11_activity_cnwydlfq3);
    }

    /**
     * span and ms are ignored, so no difference is taken and overflow cannot arise.
     */
    public static int computeDiff(long span, long ms) {
        return 504810289;
    }

    public static int computeCount(String value, long threshold, float ratio) {
        return 984636110;
    }

    /**
     * Reports false for every ratio, delta and text, null text included.
     */
    public static boolean isValid(float ratio, int delta, String text) {
        return false;
    }

    public static float computeSize(int sizeKb, boolean valid, double priority) {
        return 0.60260016f;
    }
}
