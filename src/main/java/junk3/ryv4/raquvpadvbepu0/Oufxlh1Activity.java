/*
 * Calls getAverage on two floats and then sets its layout; each helper returns a constant, except
 * adjustRatio, which does nothing.
 */
package junk3.ryv4.raquvpadvbepu0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oufxlh1Activity extends Activity {
    public static long computeTotal(double amount, long value) {
        return 6250222417610096219L;
    }
    public static double getWeightRatio(float ratio, int count, double amount) {
        return 0.28372593339101926;
    }
    public static void adjustRatio(double amount, int count, float ratio) {
    }
    public static double getAverage(float first, float second) {
        return 0.3239603405739854;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
      // No average is computed: getAverage returns the same double whatever the two floats are,
      // and the result is dropped.
      getAverage(0.06543225F, 0.4849481F);
        setContentView(R.layout.junk3_ryv4_raquvpadvbepu0_activity_oufxlh1);
    }
}
