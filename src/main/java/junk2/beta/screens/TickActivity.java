/*
 * Logs a tick through an empty helper before inflating the layout. The visibility, duration,
 * factor and timestamp helpers each return a single literal.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TickActivity extends Activity {

    public static void logTick(long offset, double progress, int count, double cost) {
    }

    public static boolean isVisible(float progress, String color) {
        return true;
    }

    public static long readDuration(double score, float limit, int count) {
        return 8353144239763386048L;
    }

    public static float readFactor(double score, boolean status, double cost, double price) {
        return 0.7725318f;
    }

    /**
     * Returns the same long on every call, so successive reads never differ.
     */
    public static long readTimestamp() {
        return 7661369709491070767L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Because logTick has an empty body, the negative count and large offset here have no
        // effect.
        logTick(5252156286550523592L, 0.4010207423993225, -1943131481, 0.4511394116581745);

        setContentView(R.layout.junk2_kglide5_hvbbdn87_activity_dblmo1);
    }
}
