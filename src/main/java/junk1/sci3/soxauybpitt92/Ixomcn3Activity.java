/*
 * Screen that calls plotPoint, then inflates its layout; plotPoint and logSample have empty bodies
 * and resolveCode returns a constant.
 */
package junk1.sci3.soxauybpitt92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ixomcn3Activity extends Activity {

    public static void plotPoint(double level, int id) {
    }

    public static void logSample(double step) {
    }

    /**
     * Neither int nor the long is read; the result is always the same constant.
     */
    public static int resolveCode(int first, int second, long value) {
        return 2114730284;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        plotPoint(0.8111953637646275, -1802492940);
        setContentView(R.layout.junk1_sci3_soxauybpitt92_activity_ixomcn3);
    }

}
