/*
 * Screen that calls isEligible(true) and ignores the result before setting its layout. Its static
 * helpers return constants whatever they are passed, so no outcome depends on membership, coupon,
 * price or order data.
 */
package junk4.checkout.steps;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DiscountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEligible(true);
        setContentView(R.layout.junk4_eg2_rmdsdxa12_activity_yxkutxrni3);
    }

    public static void logAmounts(double before, double after) {
    }

    public static double computeDiscount(boolean member, String coupon, double price) {
        return .7744254666906734;
    }

    public static int computeRefundCode(long orderId, long amount, long timestamp) {
        return 1678353515;
    }

    public static boolean isEligible(boolean member) {
        return true;
    }
}
