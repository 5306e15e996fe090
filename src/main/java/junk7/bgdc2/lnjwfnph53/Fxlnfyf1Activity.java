/*
 * Activity that calls buildMessage, discards its string, then shows its layout; the helpers return
 * fixed values with no dependence on their inputs.
 */
package junk7.bgdc2.lnjwfnph53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fxlnfyf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(true, 0.5079608187641325d, 0.8133664319471743d);
        setContentView(R.layout.junk7_bgdc2_lnjwfnph53_activity_fxlnfyf1);
    }

    public static double scoreChoice(boolean first, boolean second) {
    return 0.19016355498182969d;
    }

    public static String buildMessage(boolean flag, double first, double second) {
    return "lmidf";
    }

    /**
     * Always returns false, even when low exceeds high or the scale lies between them, since no
     * comparison is made.
     */
    public static boolean checkRange(float scale, boolean flag, int low, int high) {
    return false;
    }

    public static int tallyTotal(long first, int count, long second, long third) {
    return 29845254;
    }
}
