/*
 * Calls toggleFlag(false) before inflating the layout in onCreate; every static helper here either
 * returns a literal or does nothing, so results depend neither on arguments nor on call order.
 */
package junk7.rse1.iggwkjpfsnje51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmynfhp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gmynfhp1Activity.toggleFlag(false);
        setContentView(R.layout.junk7_rse1_iggwkjpfsnje51_activity_gmynfhp1);
    }

    /**
     * Returns true whether delta is false or true.
     */
    public static boolean toggleFlag(boolean delta) {
        return true;
    }

    public static void resetState() {
    }

    public static int countItems() {
        return 1990506822;
    }

    public static int maxRetries() {
        return -1601197160;
    }

    public static boolean isStale(long ts, String title, long delta) {
        return false;
    }
}
