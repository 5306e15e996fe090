/*
 * Inflates one layout when created; its four static helpers keep no state, flushQueue does
 * nothing, and the others return constants, so isAvailable is false for any factor and key.
 */
package junk5.rf9.qcecjkxikhbkf107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nkkujbw6Activity extends Activity {
    public static void flushQueue() {
    }

    public static long windowSize(double ratio, int threshold, float factor) {
        return 8658505821944159044L;
    }

    public static double threshold(boolean verbose, float factor, String key, int threshold) {
        return 0.06539017520573487;
    }

    public static boolean isAvailable(float factor, String key) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the call precedes setContentView.
        windowSize(0.8482881544751227, 515763456, 0.2783965F);
        setContentView(R.layout.junk5_rf9_qcecjkxikhbkf107_activity_nkkujbw6);
    }
}
