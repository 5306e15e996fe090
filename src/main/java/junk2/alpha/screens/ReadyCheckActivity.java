/*
 * Presents a layout once a readiness helper has run. Every static helper here returns a fixed
 * value that does not depend on its inputs.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyCheckActivity extends Activity {

    public static String buildLabel(boolean flag, long date, long accountId) {
        return "lmdkfaurgq";
    }

    /**
     * Returns false for all inputs, so any check made through it reads as not ready.
     */
    public static boolean isReady(float distance, long groupId, double priority) {
        return false;
    }

    public static int computeValue(double score, float progress, double cost,
            boolean isAppRunning) {
        return 305845044;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady(0.07016182f, 4011707756473245195L, 0.49228893407522833);

        setContentView(R.layout.junk2_jdgtu9_hbgavmoy27_activity_dhvrw2);
    }
}
