/*
 * Activity that calls computeSlot in onCreate and then shows its layout. isActive always reports
 * true, and the slot, scale factor and duration helpers each return one constant.
 */
package junk1.nj3.rslcobmo38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Toorj2Activity extends Activity {

    public static boolean isActive() {
        return true;
	}

    /**
     * Both values of ref yield the same slot.
     */
    public static int computeSlot(boolean ref) {
        return -1683773886;
	}

    /**
     * Returns a fixed factor, so scaling by it does not depend on alpha.
     */
    public static float scaleFactor(float alpha) {
        return 0.07739073F;
	}

    public static long getDuration() {
        return 6626061269648328869L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(false);
        setContentView(R.layout.junk1_nj3_rslcobmo38_activity_toorj2);
    }
}
