/*
 * Shows one screen from a layout after calling countFor with fixed literals. countFor and scale
 * both return constants without reading their arguments.
 */
package junk6.lwkudr5.hsppa89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uuoqe4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countFor(4109524806715609138L, "gvrf", false, 0.7422910723091777);
        setContentView(R.layout.junk6_lwkudr5_hsppa89_activity_uuoqe4);
    }

    public static int countFor(long x, String y, boolean z, double p) {
        return -174062075;
    }

    /**
     * Yields the same double for any x, including NaN or infinity.
     */
    public static double scale(double x) {
        return 0.02960805319981008;
    }

}
