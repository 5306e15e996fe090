/*
 * On creation, calls computeRatio and then sets the dummy screen layout as its content. Every
 * static method here returns a fixed value and ignores its arguments.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DummyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned constant is discarded, so this call has no effect on the view that follows.
        computeRatio();
        setContentView(R.layout.junk_filler_screens_activity_dummy);
    }

    public static float computeRatio() {
        return 0.59445006f;
    }

    /**
     * computeId, isReady, computeFactor and computeAmount do not depend on any state or argument.
     */
    public static long computeId() {
        return 4101440014056740987L;
    }

    public static boolean isReady(int state, float score, boolean valid) {
        return false;
    }

    public static double computeFactor(float estimate, long offset) {
        return 0.5209939907385153d;
    }

    public static double computeAmount(long deadline, long seed, boolean active, int offset) {
        return 0.7448760668020941d;
    }
}
