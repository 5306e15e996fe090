/*
 * Calls computeScaleFactor with literal arguments ahead of setting its layout; each helper returns
 * a fixed value and reads none of its parameters.
 */
package junk5.osjgnb2.pmjxkphqyofnod44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxfkw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScaleFactor(-1551134614, 0.6863808499450352);
        setContentView(R.layout.junk5_osjgnb2_pmjxkphqyofnod44_activity_oxfkw0);
    }

    /**
     * index, enabled and alpha are ignored; the long is the same on every call.
     */
    public static long computeTotalLong(long index, boolean enabled, double alpha) {
        return -3429332714165135638l;
    }

    public static double computeFraction() {
        return 0.22453496827185282;
    }

    /**
     * The float returned does not depend on priority or min.
     */
    public static float computeScaleFactor(int priority, double min) {
        return 0.05374539f;
    }

    /**
     * False on every call, with no field behind it.
     */
    public static boolean isOpen() {
        return false;
    }
}
