/*
 * Shows one layout; onCreate calls scale, which yields the same double for any amount and factor,
 * and ignores the result.
 */
package junk4.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {
    /**
     * Returns the same value even when factor is zero.
     */
    public static double scale(double amount, float factor) {
        return 0.8924729619330616;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scale(0.20426869681862125, 0.60373825f);
        setContentView(R.layout.junk4_iwih6_crcild62_activity_toxih5);
    }

}
