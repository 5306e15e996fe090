/*
 * Displays one screen: it sets the layout first, then calls isEnabled with literal arguments. No
 * helper reads its parameters or any shared field, and each returns a compile-time constant, so
 * results never vary between calls.
 */
package junk6.lwkudr5.hsppa89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qfvfrfh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lwkudr5_hsppa89_activity_qfvfrfh0);
        isEnabled(8293458043680643518L, -2074569663, (float) 0.5758687, (float) 0.082523406);
    }

    /**
     * Returns true for every input, NaN floats included.
     */
    public static boolean isEnabled(long x, int y, float z, float p) {
        return true;
    }

    public static long budget() {
        return 3873659287041374L;
    }

    public static int limit() {
        return 1838836347;
    }

    public static long deadlineFor(int x) {
        return 6630086892316619684L;
    }

    public static String describe(double x, boolean y) {
        return "jalidvdove";
    }

}
