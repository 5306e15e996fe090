/*
 * Shows a screen whose onCreate runs one of its own static helpers before inflating a layout. The
 * helpers keep no fields and return fixed literals or nothing.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventLogActivity extends Activity {

    public static void logEvent(String data, int count, boolean flag, long id) {
    }

    public static double readRatio(long offset, float ratio, int count, float progress) {
        return 0.8612467735816871;
    }

    public static double readWeight(double price, int count, int total, boolean total1) {
        return 0.344709366799007;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The call has no effect on the activity, so it can sit before or after setContentView.
        logEvent("tcguodym", -755942215, false, 7295941988392458829L);

        setContentView(R.layout.junk2_jdgtu9_hbgavmoy27_activity_kcgvadkei4);
    }
}
