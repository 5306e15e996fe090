/*
 * Shows one layout; onCreate first calls stamp, which takes no arguments and always returns the
 * same long.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity {
    public static long stamp() {
        return -4741871436370052767L;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        stamp();
        setContentView(R.layout.junk4_ldi6_wnqtaoopdcxfcx84_activity_nhltc7);
    }

}
