package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows one layout, then calls code, whose constant result is dropped; count, amount, code and
 * check all return constants whatever their arguments.
 */
public class CodeActivity extends Activity {
    public static int count(String text, float ratio, long value) {
        return -1233956426;
    }
    public static double amount(String text, double value, boolean flag) {
        return 0.45040315556189037;
    }
    public static int code(long value, boolean flag, boolean otherFlag) {
        return -473066501;
    }
    /**
     * Returns false for both true and false, so it gives no real test.
     */
    public static boolean check(boolean flag) {
        return false;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_ldi6_wnqtaoopdcxfcx84_activity_ihnfo5);
        // Runs after setContentView, but since it returns a constant and changes nothing, the
        // order does not matter.
        code(-8827817651911067421L, true, false);
    }

}
