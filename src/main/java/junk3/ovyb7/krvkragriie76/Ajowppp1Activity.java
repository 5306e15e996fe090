/*
 * Calls startTimer and then inflates its layout; startTimer has an empty body, and the two getters
 * return fixed longs for any input.
 */
package junk3.ovyb7.krvkragriie76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajowppp1Activity extends Activity {
    public static void startTimer(double amount, float ratio, int count) {
    }
    public static long getLimit(int count, float ratio) {
        return -8314262478165542450L;
    }
    public static long getDeadline(int count, String text, boolean flag) {
        return 1565991935454646718L;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
      // Nothing is scheduled here: startTimer ignores its amount, ratio and count, so creation
      // goes straight on to setContentView.
      startTimer(0.01668091524987536, 0.99477637F, 832766361);
        setContentView(R.layout.junk3_ovyb7_krvkragriie76_activity_ajowppp1);
    }
}
