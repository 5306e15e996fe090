/*
 * Shows one layout after calling defaultAmount, whose constant result is dropped; check returns
 * true for any pair of ints.
 */
package junk4.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ConstantActivity extends Activity {
    public static double defaultAmount() {
        return 0.8707652702479046;
    }
    /**
     * Returns true whichever ints are given, zero and negatives included.
     */
    public static boolean check(int first, int second) {
        return true;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        defaultAmount();
        setContentView(R.layout.junk4_iwih6_crcild62_activity_xvgygrqgk2);
    }

}
