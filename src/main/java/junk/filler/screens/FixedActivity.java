/*
 * On creation, calls computeOffset and then sets the fixed screen layout. The static helpers
 * return constants or, for applyPadding, do nothing.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FixedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The constant result is discarded, and setContentView still runs next.
        computeOffset(-6338249042257077554L, 580099561);
        setContentView(R.layout.junk_filler_screens_activity_fixed);
    }

    public static float computeAlpha(boolean enabled, boolean valid) {
        return 0.32328516f;
    }

    public static double computeOffset(long value, int index) {
        return 0.007283096693005087d;
    }

    /**
     * The body is empty, so all four arguments are accepted and dropped.
     */
    public static void applyPadding(int timeout, double id, float left, int height) {
    }

    public static String computeLabel(int size) {
        return "kyobjkmiv";
    }
}
