/*
 * Shows one layout after calling name, whose fixed string is dropped; check returns false for any
 * text and amount.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NameActivity extends Activity {
    /**
     * Returns false even for null text.
     */
    public static boolean check(String text, double amount) {
        return false;
    }
    public static String name() {
        return "ixm";
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        name();
        setContentView(R.layout.junk4_ldi6_wnqtaoopdcxfcx84_activity_hxjtxcl2);
    }

}
