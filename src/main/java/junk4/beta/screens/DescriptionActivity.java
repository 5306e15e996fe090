/*
 * Shows one layout; onCreate first calls describe, which returns the same string for every
 * argument, and drops that result.
 */
package junk4.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DescriptionActivity extends Activity {
    public static String describe(float first, float second, boolean flag, double amount) {
        return "yosbth";
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned string is not kept, so only the layout below decides what appears.
        describe(0.77927583f, 0.91354716f, false, 0.5204117693657307);
        setContentView(R.layout.junk4_iwih6_crcild62_activity_xqlhsjp6);
    }

}
