/*
 * Shows a fixed layout when the screen is created, then calls checkReady. Each static helper is
 * stateless and either returns a constant or does nothing.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaScreenSixActivity extends Activity {
    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void resetCounters() {

    }

    /**
     * Returns one fixed double for any arguments.
     */
    public static double scoreSample(int count, String label, long stamp, boolean enabled) {
        return 0.34515529176495596;
    }

    /**
     * Always returns true.
     */
    public static boolean checkReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.junk6_ed3_wsejh6_activity_jqawowle6);
        checkReady();
    }
}
