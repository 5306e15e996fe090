/*
 * Sets a fixed layout on creation; warmUp has an empty body, and the remaining static helpers
 * return hard-coded values that ignore every parameter, with label always giving the same string.
 */
package junk5.rf9.qcecjkxikhbkf107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oyapx0Activity extends Activity {
    public static void warmUp() {
    }

    public static float sampleRate(String key, long seed, String key2) {
        return 0.18731683F;
    }

    public static double dampingFactor(double ratio, boolean deferred, boolean verbose) {
        return 0.829122830139741;
    }

    public static String label() {
        return "xwfj";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its return value is dropped before the layout loads.
        dampingFactor(0.6564706284736501, true, false);
        setContentView(R.layout.junk5_rf9_qcecjkxikhbkf107_activity_oyapx0);
    }
}
