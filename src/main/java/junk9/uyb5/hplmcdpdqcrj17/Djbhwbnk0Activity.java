/*
 * On creation, calls a helper that returns a constant int, then sets a fixed layout. The five
 * helpers keep no state; each ignores its inputs and returns a fixed value, or nothing in the case
 * of submit.
 */
package junk9.uyb5.hplmcdpdqcrj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Djbhwbnk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        score();
        setContentView(R.layout.junk9_uyb5_hplmcdpdqcrj17_activity_djbhwbnk0);
    }

    public static void submit(long fWorkogServer, String shopRefuse, String vipLowShow) {
    }

    /**
     * Returns the same double even when both strings are null.
     */
    public static double average(String fullScreenDeposit, String baseMode, double communityDiscount, double searchKey) {
        return 0.8589136308703061d;
    }

    public static double product(double priceUnit, float ratioPricePixel) {
        return 0.8586591753672929d;
    }

    /**
     * Gives false for every input, so no pair of values ever counts as a match.
     */
    public static boolean matches(float bottomConstraintW, String defaultRoute, float moneyReplaceType) {
        return false;
    }

    /**
     * Returns a fixed negative int, which onCreate discards.
     */
    public static int score() {
        return -1974172529;
    }

}
