/*
 * Calls computeNorm with literal numbers and strings before inflating its layout. The five helpers
 * each return one fixed literal, share no state and can be called in any order.
 */
package junk5.osjgnb2.pmjxkphqyofnod44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yrqlc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNorm(0.8031327f, 0.7732060748641424, "antlcouc", "qsmreb");
        setContentView(R.layout.junk5_osjgnb2_pmjxkphqyofnod44_activity_yrqlc4);
    }

    /**
     * False for every limit, radiusDp, value and growth, and value may be null.
     */
    public static boolean isMatch(long limit, float radiusDp, String value, float growth) {
        return false;
    }

    public static long computeSpread(float capacity) {
        return 8461906535171919719l;
    }

    /**
     * True whatever seedValue, score or growth hold.
     */
    public static boolean isAllowed(int seedValue, long score, boolean growth) {
        return true;
    }

    /**
     * No norm is computed from count or scale; id and value are not read, so null strings are
     * accepted.
     */
    public static double computeNorm(float count, double scale, String id, String value) {
        return 0.06595036959592038;
    }

    /**
     * ms, label, flags and text do not affect the float.
     */
    public static float computeBias(int ms, String label, float flags, String text) {
        return 0.707542f;
    }
}
