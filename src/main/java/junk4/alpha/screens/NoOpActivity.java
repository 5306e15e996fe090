/*
 * Shows one layout; update has an empty body and the other helpers return constants, so onCreate's
 * helper call alters no state.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NoOpActivity extends Activity {
    /**
     * An empty body, so the arguments passed from onCreate are read and dropped.
     */
    public static void update(long value, double amount, int count) {
    }
    public static String name(long value, boolean flag) {
        return "jcelfdsfr";
    }
    public static int total(double first, float ratio, double second, long value) {
        return 254350444;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        update(-5164514989022215402L, 0.3126878808612339, -443932175);
        setContentView(R.layout.junk4_fwl5_gylqbvsl104_activity_sswooh4);
    }

}
