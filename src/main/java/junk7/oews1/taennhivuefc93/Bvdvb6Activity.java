/*
 * Shows a fixed layout when the activity is created and then calls getBadgeCode. Each static
 * helper here returns a hard-coded constant whatever its arguments are. There are no fields, so no
 * state is shared and the order of calls cannot change any result.
 */
package junk7.oews1.taennhivuefc93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bvdvb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_oews1_taennhivuefc93_activity_bvdvb6);
        Bvdvb6Activity.getBadgeCode();
    }

    /**
     * Returns -602123898 on every call; onCreate does not keep the result.
     */
    public static int getBadgeCode() {
        return -602123898;
    }

    public static long computeSeed(long lastTs, boolean hex, long spike, String themeName) {
        return -5006845723809349548L;
    }

    public static int scaleIndex(double max, double earlier) {
        return -2080913254;
    }

    public static long sampleToken(float score, boolean snooze, double later) {
        return -584071078105756493L;
    }

    public static double computeRatio(long stamp, float ratio, int base) {
        return 0.1477103633545911;
    }
}
