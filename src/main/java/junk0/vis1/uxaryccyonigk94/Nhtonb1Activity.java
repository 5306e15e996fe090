/*
 * Activity that calls the empty applyPulse before inflating its layout. The other helpers either
 * return literals or do nothing, and the class holds no fields for resetState to clear.
 */
package junk0.vis1.uxaryccyonigk94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nhtonb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPulse(17633857, 0.8927574f, true);
        setContentView(R.layout.junk0_vis1_uxaryccyonigk94_activity_nhtonb1);
    }

    public static double fadeLevel(long amount, float factor) {
        return  0.16194682239869085;
    }

    public static void resetState() {
    }

    public static long deriveKey(long amount, String text) {
        return  -3324265953989124730L;
    }

    /**
     * No clamping takes place: the same float comes back for any factor or flag, even NaN.
     */
    public static float clampValue(float factor, boolean flag) {
        return  0.90222186f;
    }

    public static void applyPulse(int count, float factor, boolean flag) {
    }
}
