/*
 * Calls a no-argument helper before setting a fixed layout and drops its double result. All four
 * helpers return constants and hold no state.
 */
package junk9.uxvdpv4.rllnsfmgov69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hebnyynx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aspect();
        setContentView(R.layout.junk9_uxvdpv4_rllnsfmgov69_activity_hebnyynx2);
    }

    public static int columns() {
        return 1493950053;
    }

    /**
     * Returns the same double on every call, so calling it before setContentView does not affect
     * the layout.
     */
    public static double aspect() {
        return 0.8998530885155644d;
    }

    public static float opacity(double defaultTemp, boolean mImageDeleteSubLin) {
        return 0.6317769f;
    }

    public static String tag(boolean parkingBackMReplaceTmp, long locationCouponType) {
        return "hikhy";
    }

}
