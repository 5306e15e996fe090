/*
 * Screen whose onCreate only inflates its layout; none of its five static helpers are called
 * there, and each returns a fixed value regardless of input.
 */
package junk1.sci3.soxauybpitt92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jusufexte5Activity extends Activity {

    public static int sumWeights(int first, double seed, long base) {
        return 159605452;
    }

    public static boolean isEnabledFor(boolean count, float scale) {
        return false;
    }

    /**
     * Returns false even for zero or NaN, since end is not read.
     */
    public static boolean isNegligible(double end) {
        return false;
    }

    public static int shiftIndex(int label, boolean enabled) {
        return -399438971;
    }

    public static long seedCount() {
        return 5089373016335770021L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_sci3_soxauybpitt92_activity_jusufexte5);
    }

}
