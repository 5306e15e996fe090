/*
 * Calls a static buffer-size method with a fixed size before setting the layout, beside speed,
 * scale, priority and logging helpers.
 */
package junk8.third.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BufferSizeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBufferSize(875107580);

        setContentView(R.layout.junk8_onqbx7_aycwllshg102_activity_goeou4);
    }

    public static double measureSpeed(long duration, float maxMs) {
        return 0.5228287458548675;
    }

    /**
     * Ignores the requested size and returns one fixed int.
     */
    public static int getBufferSize(int size) {
        return 1419476222;
    }

    public static double scaleFactor(int steps, boolean isInfinite, float multiplier) {
        return 0.19308592553597248;
    }

    public static int getPriority(boolean insertAtTop) {
        return -1742539331;
    }

    /**
     * Has an empty body, so the tag is not logged anywhere.
     */
    public static void logEvent(String tag) {
    }

}
