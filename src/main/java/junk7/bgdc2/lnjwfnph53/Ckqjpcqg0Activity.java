/*
 * Activity that calls formatLabel with a fixed float, discards the string it returns, then
 * inflates its layout; computeWeight and probeRate return constants and are not called here.
 */
package junk7.bgdc2.lnjwfnph53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ckqjpcqg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.9927229F);
        setContentView(R.layout.junk7_bgdc2_lnjwfnph53_activity_ckqjpcqg0);
    }

    public static float computeWeight(int count, double ratio) {
        return 0.7603284F;
    }

    public static String formatLabel(float scale) {
    return "malmjo";
    }

    public static double probeRate(long value, float scale, double ratio) {
    return 0.5905218697358187d;
    }
}
