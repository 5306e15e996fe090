/*
 * Calls a helper with a fixed float, drops its result, and then sets a fixed layout. The helpers
 * ignore their arguments: shouldRetry always gives false, isValid always gives true, and the rest
 * return constants or do nothing.
 */
package junk9.uyb5.hplmcdpdqcrj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pilem1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        brightness(0.37230515f);
        setContentView(R.layout.junk9_uyb5_hplmcdpdqcrj17_activity_pilem1);
    }

    /**
     * The answer is fixed at false, whatever the amount, flag or long passed in.
     */
    public static boolean shouldRetry(int money, boolean dateWPrice, long fitParkingOpenPlace) {
        return false;
    }

    public static boolean isValid(double btnFeedbackMargin, String lpayGoToType, double systemRelation) {
        return true;
    }

    /**
     * Returns the same long for any inputs, so the double and the flag do not change the delay.
     */
    public static long delay(double codeZeroSn, boolean pageDeposit) {
        return 5352681495684347708L;
    }

    public static float brightness(float editCanvasRight) {
        return 0.67145085f;
    }

    /**
     * Has an empty body, so its arguments have no effect.
     */
    public static void apply(boolean logoBorderStock, float goToImage) {
    }
}
