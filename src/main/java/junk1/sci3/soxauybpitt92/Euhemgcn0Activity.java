/*
 * Screen that calls roundValue and then inflates its layout; roundValue and the other helpers
 * return fixed numbers and ignore their arguments, while recordEvent does nothing.
 */
package junk1.sci3.soxauybpitt92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Euhemgcn0Activity extends Activity {

    public static double computeWeight(float seed, double scale, int offset, boolean use) {
        return 0.22552659730169744;
    }

    public static long measureDelay(float start) {
        return 6308116525371793774L;
    }

    public static int roundValue(float seed) {
        return 1604740047;
    }

    public static double deriveRatio(double start, boolean enable, String value) {
        return 0.41079923004495533;
    }

    public static void recordEvent(float start, long count, double multiplier) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is dropped, and since roundValue always yields the same constant the
        // float argument has no effect.
        roundValue(0.020668447f);
        setContentView(R.layout.junk1_sci3_soxauybpitt92_activity_euhemgcn0);
    }

}
