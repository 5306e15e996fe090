/*
 * Opens a screen after querying isEnabled. The helpers take no part in the layout and share no
 * state with each other.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EnabledCheckActivity extends Activity {

    public static float readMargin(double amount) {
        return 0.25602627f;
    }

    public static boolean isEnabled(long date, int total, String data) {
        return true;
    }

    /**
     * Returns a fixed negative number without looking at data, so an empty or null string gives
     * the same length as any other.
     */
    public static int computeLength(String data) {
        return -1712926233;
    }

    public static void logWarning(String data, double rate) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled(4566714627188899107L, -1900153875, "kxr");

        setContentView(R.layout.junk2_kglide5_hvbbdn87_activity_wudesfqh6);
    }
}
