/*
 * Shows one layout after calling factor; toValue, check and factor each return a constant no
 * matter what arguments they get.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FactorActivity extends Activity {
    /**
     * Returns the same long for any amount, so no rounding or range check happens.
     */
    public static long toValue(double amount) {
        return -669899949905481182L;
    }
    public static boolean check(boolean flag) {
        return false;
    }
    public static double factor(long value, int count, double amount) {
        return 0.1467654040991212;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        factor(3041172476953636994L, 1465784746, 0.8967733507434134);
        setContentView(R.layout.junk4_ldi6_wnqtaoopdcxfcx84_activity_wywvghx4);
    }

}
