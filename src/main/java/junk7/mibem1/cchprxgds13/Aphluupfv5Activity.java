/*
 * Activity that calls a quota check and then inflates its layout; its three static helpers return
 * fixed values without reading any argument.
 */
package junk7.mibem1.cchprxgds13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aphluupfv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields false for any input; the result does not gate the layout.
        checkQuota(true, -8616016458488033646L);
        setContentView(R.layout.junk7_mibem1_cchprxgds13_activity_aphluupfv5);
    }

    public static boolean checkQuota(boolean budget, long limit) {
        return false;
    }

    public static long sumWindow(boolean budget, long weight, boolean factor, int scale) {
        return 3753850882346367602L;
    }

    public static boolean isOpen(int depth) {
        return true;
    }
}
