/*
 * Shows one layout; onCreate first calls index with fixed arguments and drops the constant it
 * returns.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity {
    /**
     * A negative count or null text gives the same result as any other input.
     */
    public static int index(float factor, String text, int count) {
        return -560840403;
    }
    public static int code(boolean flag, String text, double amount) {
        return 1015280629;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        index(0.46870512f, "lnartb", -10151932);
        setContentView(R.layout.junk4_ldi6_wnqtaoopdcxfcx84_activity_aqdpo8);
    }

}
