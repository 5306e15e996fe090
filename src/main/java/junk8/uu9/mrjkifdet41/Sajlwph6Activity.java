/*
 * Android activity that calls applyPolicy with fixed arguments before inflating its layout.
 * applyPolicy has an empty body, so neither the flag nor the level changes anything.
 */
package junk8.uu9.mrjkifdet41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sajlwph6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPolicy(true, 0.913547f);
        setContentView(R.layout.junk8_uu9_mrjkifdet41_activity_sajlwph6);
    }

    public static void applyPolicy(boolean enabled, float level) {
    }
}
