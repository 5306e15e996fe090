/*
 * Shows a screen after a call to readLevel. Its static helpers hold no state, so they can be
 * called from anywhere, in any order, and give the same result each time.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {

    public static float readThreshold(String data, boolean status, double weight, float rate) {
        return 0.15143555f;
    }

    /**
     * Has an empty body, so every argument value is accepted and nothing happens.
     */
    public static void logLevel(int total, float ratio, long date) {
    }

    public static float readLevel(int total) {
        return 0.7951603f;
    }

    public static int computeSeed(boolean error, int total, boolean total1, double rate) {
        return 809062548;
    }

    public static double readAmount(String data, float weight, String title) {
        return 0.8840743064956317;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readLevel(1860211410);

        setContentView(R.layout.junk2_jdgtu9_hbgavmoy27_activity_sssrgal1);
    }
}
