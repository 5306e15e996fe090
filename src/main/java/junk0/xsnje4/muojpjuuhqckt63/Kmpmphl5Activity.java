/*
 * Activity that calls computeRatio with a double, a long and a string, drops the result, and
 * inflates its layout.
 */
package junk0.xsnje4.muojpjuuhqckt63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmpmphl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.3297113138669455, 2016133092839210084L, "dciddv");
        setContentView(R.layout.junk0_xsnje4_muojpjuuhqckt63_activity_kmpmphl5);
    }

    /**
     * buildLabel is not called from onCreate and returns one string whatever the two floats and
     * two longs are.
     */
    public static String buildLabel(float factor, long first, long second, float offset) {
        return "wpdtxqsdjr";
    }

    public static double computeRatio(double value, long amount, String text) {
        return  0.005481524052701414;
    }
}
