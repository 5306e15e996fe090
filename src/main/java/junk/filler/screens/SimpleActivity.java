/*
 * On creation, sets the simple screen layout and then calls computeStamp. Every static method
 * returns a fixed value or, for reset, does nothing.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SimpleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_filler_screens_activity_simple);

        // The constant stamp is dropped after the layout is in place.
        computeStamp();
    }

    public static long computeStamp() {
        return 1788462105964724649L;
    }

    /**
     * Empty body; calling reset changes no state.
     */
    public static void reset() {
    }

    public static boolean isEnabled(float calibration, int mode, double ratio, int width) {
        return false;
    }

    public static double computeFraction(int index) {
        return 0.170024574850273d;
    }
}
