/*
 * On creation, calls computeAngle and then shows the idle screen layout. Each static method
 * returns a constant whatever its input.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IdleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result of computeAngle is not used, so the screen depends only on the layout set
        // next.
        computeAngle(-6807825044191568225L, 744122929);
        setContentView(R.layout.junk_filler_screens_activity_idle);
    }

    /**
     * Returns the same index for any height or mode.
     */
    public static int computeIndex(int height, int mode) {
        return -319597930;
    }

    public static float computeSpeed(long amount, boolean active, boolean enabled, float offset) {
        return 0.26758277f;
    }

    public static double computeAngle(long id, int amount) {
        return 0.2585952302437595d;
    }

    public static int computeSeed() {
        return -1168388424;
    }
}
