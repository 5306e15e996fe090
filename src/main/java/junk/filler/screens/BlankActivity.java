/*
 * On creation, calls prepare, which does nothing, and then sets the blank screen layout as the
 * whole content.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BlankActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as Activity requires before any content is set.
        super.onCreate(savedInstanceState);

        prepare(0.7428191938628204d, 0.5913256f, "xyv");
        setContentView(R.layout.junk_filler_screens_activity_blank);
    }

    /**
     * Returns the same constant for every count.
     */
    public static float computeScale(int count) {
        return 0.23181617f;
    }

    public static void prepare(double threshold, float factor, String label) {
    }
}
