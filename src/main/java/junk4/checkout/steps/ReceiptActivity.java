/*
 * Screen that sets its layout first, then calls computeReceiptCode with fixed arguments and
 * discards the result. Both static helpers return constants that do not depend on their arguments.
 */
package junk4.checkout.steps;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReceiptActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_eg2_rmdsdxa12_activity_yiwrn2);
        computeReceiptCode(-3342841011229624237L, .901213232900961, true);
    }

    public static String formatReceiptNumber(double amount) {
        return "dbblwf";
    }

    public static long computeReceiptCode(long orderId, double amount, boolean paid) {
        return 2090303285516484887L;
    }
}
