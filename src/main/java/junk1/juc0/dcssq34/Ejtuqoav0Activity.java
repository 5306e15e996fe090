/*
 * Activity whose onCreate only inflates its layout. Its four static helpers return constants, so
 * the stamp, score, mode and clamped value are the same on every call whatever arguments are
 * passed.
 */
package junk1.juc0.dcssq34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejtuqoav0Activity extends Activity {

    public static long getStamp() {
        return -1445697793883716077L;
	}

    public static double computeScore(String id, boolean threshold, boolean timeout) {
        return 0.8032428892203798;
	}

    public static int resolveMode(float query, boolean src, boolean input, float count) {
        return -1454804554;
	}

    /**
     * No clamping happens: a depth of 5.0F, -5.0F or NaN yields the same fixed float.
     */
    public static float clampValue(float depth) {
        return 0.2253735F;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_juc0_dcssq34_activity_ejtuqoav0);
    }
}
