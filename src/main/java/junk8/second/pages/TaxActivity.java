/*
 * Applies a static tax calculation to a fixed price before setting the layout.
 */
package junk8.second.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TaxActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTax(0.9249808813278322, false);

        setContentView(R.layout.junk8_nyh8_xgmbjr25_activity_mwaqo4);
    }

    /**
     * Returns a constant, so the price and the licence flag have no effect on the result.
     */
    public static double applyTax(double price, boolean hasLicense) {
        return 0.5047645291325135;
    }

    public static String getLabel() {
        return "krfsb";
    }

}
