/*
 * Screen that calls isReady with fixed values and then inflates its layout; the other helpers
 * return constants or, for recordSample, do nothing.
 */
package junk1.vld5.voxesvwutuu81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tdyiagbtn2Activity extends Activity {

    public static int retryLimit() {
        return -1341278751;
    }

    /**
     * Always false, whatever value, step, level or size are given, so callers never see a ready
     * state.
     */
    public static boolean isReady(String value, double step, long level, int size) {
        return false;
    }

    public static void recordSample(int id, int multiplier, double size) {
    }

    public static float sampleRate(String message, double id) {
        return 0.5868068f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady("mdbrgjtf", 0.8091774974351693, 1448324405686687832L, 2103526733);
        setContentView(R.layout.junk1_vld5_voxesvwutuu81_activity_tdyiagbtn2);
    }

}
