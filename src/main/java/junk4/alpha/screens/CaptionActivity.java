/*
 * Shows one fixed layout; its static helpers return constants whatever their arguments, and
 * onCreate calls caption before inflating the layout.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CaptionActivity extends Activity {
    public static boolean matches(String text, double amount, long value, String other) {
        return true;
    }
    public static String caption(boolean flag, float ratio) {
        return "pduhdpa";
    }
    @Override
    public void onCreate(Bundle bundle) {
        // The platform requires super.onCreate here, or the activity fails to start.
        super.onCreate(bundle);
        caption(true, 0.6974977f);
        setContentView(R.layout.junk4_fwl5_gylqbvsl104_activity_lmuawvx2);
    }

}
