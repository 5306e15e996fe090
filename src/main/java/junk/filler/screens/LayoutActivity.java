/*
 * On creation, calls computeBias and then sets the layout screen as content. The static methods
 * return constants, and applyFlag does nothing.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LayoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeBias ignores the label and ratio, and the value it returns is discarded.
        computeBias("foe", 0.4283182549634954d);
        setContentView(R.layout.junk_filler_screens_activity_layout);
    }

    public static float computeBias(String label, double ratio) {
        return 0.9641846f;
    }

    public static long computeToken(int width, double angle, String label) {
        return 5929105609579241618L;
    }

    public static int computeTimeout() {
        return -590888438;
    }

    public static float computeGain(int size, int width) {
        return 0.94717866f;
    }

    /**
     * Empty body; the flag has no effect.
     */
    public static void applyFlag(boolean flag) {
    }
}
