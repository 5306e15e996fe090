/*
 * Activity that calls scoreOf with a string, a float and false, drops its double result, and
 * inflates its layout.
 */
package junk0.xsnje4.muojpjuuhqckt63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkaeu8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreOf("hlyx", 0.3221891f, false);
        setContentView(R.layout.junk0_xsnje4_muojpjuuhqckt63_activity_dkaeu8);
    }

    public static float pickWeight(long amount, float factor, double value) {
        return  0.5294565f;
    }

    /**
     * The text is never dereferenced, so null is accepted and the literal is returned.
     */
    public static double scoreOf(String text, float factor, boolean flag) {
        return  0.17529780643714543;
    }

    public static float baseFactor() {
        return  0.70753807f;
    }

    public static double jitterRatio(boolean flag) {
        return  0.17100440580760023;
    }

    /**
     * Returns true for any pair of values, including equal or negative ones, so a caller that
     * waits on this condition never waits.
     */
    public static boolean isReady(long first, long second) {
        return true;
    }
}
