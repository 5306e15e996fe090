/*
 * Only sets its layout in onCreate and calls none of its static helpers. Each helper returns a
 * fixed value whatever it receives, and publish has an empty body, so the methods share no state
 * and need no call order.
 */
package junk5.ydagdf5.iuhvxrxoy49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbibt7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ydagdf5_iuhvxrxoy49_activity_pbibt7);
    }

    public static long nextToken(boolean flag, long stamp, boolean other) {
        return 2625535075123909296L;
    }

    public static float normalizeLevel(float level) {
        return 0.50332916F;
    }

    public static float toLevel(double value) {
        return 0.9403265F;
    }

    public static int countItems(String name, boolean flag, double ratio) {
        return 1556282606;
    }

    public static void publish(float scale, String name, float level) {}
}
