/*
 * Calls a static readiness check with a fixed timeout, then sets the layout.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(5430665930585566073L);

        setContentView(R.layout.junk8_njhdy5_jmbglxcgj46_activity_offflsinx5);
    }

    public static void logMessage(String level, float message) {
    }

    /**
     * Returns true at once for any timeout, and nothing waits.
     */
    public static boolean isReady(long timeoutMs) {
        return true;
    }

}
