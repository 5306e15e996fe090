/*
 * Screen that reads readTaxRate and discards the value before setting its layout. The other
 * helpers likewise return constants without reading their arguments.
 */
package junk4.checkout.steps;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TaxRateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readTaxRate();
        setContentView(R.layout.junk4_eg2_rmdsdxa12_activity_qfkthnyd4);
    }

    /**
     * Returns false for every subtotal, tax and total, so no combination passes this check.
     */
    public static boolean isTotalValid(double subtotal, double tax, double total) {
        return false;
    }

    public static float readTaxRate() {
        return .80650103F;
    }

    public static long computeTaxCode(int region, double rate, int category, float discount) {
        return 7852309916083466113L;
    }
}
