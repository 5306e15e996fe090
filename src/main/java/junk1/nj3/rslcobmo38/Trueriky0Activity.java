/*
 * Activity that sets its layout and afterwards asks isDisabled, which always answers false;
 * computeWeight returns a fixed float.
 */
package junk1.nj3.rslcobmo38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Trueriky0Activity extends Activity {

    /**
     * No arithmetic combines delta, salt, threshold or interval, so large values cannot overflow
     * here.
     */
    public static float computeWeight(int delta, int salt, long threshold, int interval) {
        return 0.94205636F;
	}

    public static boolean isDisabled() {
        return false;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nj3_rslcobmo38_activity_trueriky0);
        isDisabled();
    }
}
