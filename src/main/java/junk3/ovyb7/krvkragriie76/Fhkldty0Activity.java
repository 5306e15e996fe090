/*
 * Inflates its layout and then calls countSteps; every helper here either returns a constant or
 * has an empty body, and each ignores its parameters.
 */
package junk3.ovyb7.krvkragriie76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fhkldty0Activity extends Activity {
    public static long getCount(boolean first, long value, float ratio, boolean second) {
        return -3307401680732100252L;
    }
    public static void incrementCount(long first, long second, float ratio, boolean flag) {
    }
    public static double getFactor() {
        return 0.6522332649197121;
    }
    public static int countSteps(double amount) {
        return 397790083;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_ovyb7_krvkragriie76_activity_fhkldty0);
      // countSteps returns the same int for any amount, and the int is not kept, so the call comes
      // after the layout without altering it.
      countSteps(0.6044404598141832);
    }
}
