/*
 * Calls isToggled, which returns true for any amount, then inflates its layout; the returned flag
 * is not kept, so no toggle state exists.
 */
package junk3.ryv4.raquvpadvbepu0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Npjucl2Activity extends Activity {
    public static boolean isToggled(double amount) {
        return true;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
      isToggled(0.7778616633940838);
        setContentView(R.layout.junk3_ryv4_raquvpadvbepu0_activity_npjucl2);
    }
}
