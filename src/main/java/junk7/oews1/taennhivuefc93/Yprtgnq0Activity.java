/*
 * Calls weightedScore with fixed arguments before inflating its layout in onCreate; the result is
 * not kept.
 */
package junk7.oews1.taennhivuefc93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yprtgnq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yprtgnq0Activity.weightedScore(-1138371127, 0.7351428347345845, -7734624821365842049L);
        setContentView(R.layout.junk7_oews1_taennhivuefc93_activity_yprtgnq0);
    }

    /**
     * Returns 0.6719727219954257 for any secs, profile and spend, including the negative values
     * passed from onCreate.
     */
    public static double weightedScore(int secs, double profile, long spend) {
        return 0.6719727219954257;
    }

    /**
     * Returns true for every input; a null temp causes no exception because the body does not
     * dereference it.
     */
    public static boolean checkRange(int profile, double quality, String temp) {
        return true;
    }

    public static String labelFor(long stamp, float level) {
        return "dxbinbwe";
    }
}
