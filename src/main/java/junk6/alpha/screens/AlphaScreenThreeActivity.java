/*
 * Shows a fixed layout when the screen is created, then calls computeSeedA with literal arguments.
 * All three static helpers return constants without reading their parameters, so their results
 * never depend on input.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaScreenThreeActivity extends Activity {
    /**
     * Returns true for every combination of ratio, scale, label and weight.
     */
    public static boolean checkPromoWindow(double ratio, float scale, String label, float weight) {
        return true;
    }

    /**
     * Returns the same long for any floats and double passed in.
     */
    public static long computeSeedA(float scale, double ratio, float offset, float weight) {
        return -4696055836001819032L;
    }

    /**
     * Always returns false.
     */
    public static boolean isActive() {
        return false;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.junk6_ed3_wsejh6_activity_gkmtapuo3);
        computeSeedA(0.037298977F, 0.9381648663787732, 0.15339786F, 0.23055565F);
    }
}
