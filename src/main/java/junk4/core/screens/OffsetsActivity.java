/*
 * Screen that calls updateOffsets with fixed coordinates, scale and animate flag, then sets its
 * layout. updateOffsets is empty, so nothing is moved.
 */
package junk4.core.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateOffsets(.7390527918671428, .5533918534962977, .6873156F, true);
        setContentView(R.layout.junk4_ec9_tifnsdrq36_activity_tpwomrwqv8);
    }

    /**
     * The constant returned is negative for any direct flag, growth or capacity.
     */
    public static long computeBufferSize(boolean direct, float growth, int capacity) {
        return -4264528036871667582L;
    }

    public static long computeDelayMillis(float factor, long baseMillis) {
        return 3578329250940704183L;
    }

    public static boolean isRetryAllowed() {
        return false;
    }

    public static void updateOffsets(double x, double y, float scale, boolean animate) {
    }
}
