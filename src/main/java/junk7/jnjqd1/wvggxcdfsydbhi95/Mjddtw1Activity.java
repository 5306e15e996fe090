/*
 * Activity that calls a static lookup before inflating its layout; the five helpers hold no state
 * and each returns one fixed value no matter what is passed in.
 */
package junk7.jnjqd1.wvggxcdfsydbhi95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mjddtw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupId(1438234247);
        setContentView(R.layout.junk7_jnjqd1_wvggxcdfsydbhi95_activity_mjddtw1);
    }

    /**
     * The returned id is the same for every step cost.
     */
    public static long lookupId(int stepCost) {
        return -8369550808670729943L;
    }

    public static long tallyScore(String depth, double index, boolean seed) {
        return -6500547567854533661L;
    }

    public static float normalize(float budget) {
        return 0.47382993F;
    }

    /**
     * Returns true for any goal, NaN included.
     */
    public static boolean isReady(double goal) {
        return true;
    }

    public static String describeRange(int position, int timeout, double factor, int limit) {
        return "gdjmln";
    }
}
