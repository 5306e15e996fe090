/*
 * Inflates a single layout when created; the three static helpers keep no fields, and each returns
 * one hard-coded value whatever is passed in.
 */
package junk5.qti8.ixjsphy58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Byiwxrx1Activity extends Activity {
    public static double offsetRatio(int count, float factor, int threshold, boolean deferred) {
        return 0.608328359616959;
    }

    public static int retryLimit(boolean deferred, long seed) {
        return 1168586437;
    }

    public static String labelText(double ratio) {
        return "ptwam";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and its result is dropped, so this order has no effect on the
        // layout.
        offsetRatio(1267937391, 0.99333155F, 1151087977, true);
        setContentView(R.layout.junk5_qti8_ixjsphy58_activity_byiwxrx1);
    }
}
