/*
 * Shows one layout; onCreate first calls count, which returns a constant for any value and amount,
 * and drops that result.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CountActivity extends Activity {
    public static int count(int value, double amount) {
        return -690740704;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        count(-568338971, 0.0302696527883618);
        setContentView(R.layout.junk4_ldi6_wnqtaoopdcxfcx84_activity_utvpp3);
    }

}
