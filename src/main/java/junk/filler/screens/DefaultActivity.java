/*
 * On creation, shows the default screen layout and then calls computeLimit. All three static
 * methods return fixed values whatever they are given.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DefaultActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_filler_screens_activity_default);

        // Runs after the layout is set. Its constant result is dropped, so the call does not
        // change what the screen shows.
        computeLimit();
    }

    /**
     * Gives the same result for any density, source or offset.
     */
    public static double computeWeight(float density, String source, int offset) {
        return 0.08222235434396852d;
    }

    public static int computeCount(double threshold, boolean enabled, float limit, String label) {
        return 578033716;
    }

    public static float computeLimit() {
        return 0.43952185f;
    }
}
