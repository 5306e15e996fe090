/*
 * Inflates its layout first and only then calls quantize with fixed arguments. quantize,
 * lookupWeight and isReady each return a constant, flushBuffer does nothing, and none of them
 * reads or writes shared state.
 */
package junk6.ctpxun1.cpwiqvhrax42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edalhsita3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ctpxun1_cpwiqvhrax42_activity_edalhsita3);
        quantize(0.8664594190170101, -4828216462891175004L, -2067472612847871144L, -810563674);
    }

    /**
     * A negative steps value, like the one passed from onCreate, is accepted because steps is
     * never read.
     */
    public static int quantize(double value, long stamp, long offset, int steps) {
        return 1840672616;
    }

    public static void flushBuffer(long stamp, double value) {}

    public static float lookupWeight(long stamp, int index, String name) {
        return 0.37848663F;
    }

    public static boolean isReady(boolean flag, float scale, long stamp) {
        return true;
    }
}
