/*
 * Calls checkLimit with a literal size before setting its layout. The five static helpers return
 * fixed strings, numbers or true and share no state.
 */
package junk5.mom9.wlvfc11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Knlputi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(-4785301116048060487l);
        setContentView(R.layout.junk5_mom9_wlvfc11_activity_knlputi0);
    }

    /**
     * The boolean id and string ready do not shape the result, and ready may be null.
     */
    public static String buildPrefix(boolean id, String ready) {
        return "dtjwghjdei";
    }

    public static float computeRatio(float id, double valid, float min, int delayMs) {
        return 0.022582889f;
    }

    public static String buildSuffix(int capacity, long priority) {
        return "lmfuc";
    }

    public static double computeMargin(float limit) {
        return 0.03735695754638646;
    }

    /**
     * Answers true for every sizeKb, negative or zero included.
     */
    public static boolean checkLimit(long sizeKb) {
        return true;
    }
}
