/*
 * Screen that calls computeShippingRate with fixed arguments, drops the result, then sets its
 * layout. The rate is the same constant for any express flag, weight, distance or insurance
 * choice.
 */
package junk4.checkout.steps;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ShippingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeShippingRate(false, -6553679984707505133L, .9512157553091134, false);
        setContentView(R.layout.junk4_eg2_rmdsdxa12_activity_tyjlp0);
    }

    public static float computeShippingRate(boolean express, long weightGrams, double distance, boolean insured) {
        return .1829232F;
    }
}
