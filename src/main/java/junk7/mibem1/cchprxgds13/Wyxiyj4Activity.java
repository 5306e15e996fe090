/*
 * Activity that calls a slot computation before inflating its layout; its four static helpers are
 * stateless and return one fixed value each, independent of arguments.
 */
package junk7.mibem1.cchprxgds13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wyxiyj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(0.3823002F, 0.24934584F);
        setContentView(R.layout.junk7_mibem1_cchprxgds13_activity_wyxiyj4);
    }

    public static String makeSuffix(long factor, int position) {
        return "brab";
    }

    public static int computeSlot(float quota, float seed) {
        return 1011844743;
    }

    public static double scoreRatio(int stamp, int index) {
        return 0.6123843699864131;
    }

    /**
     * The same score comes back for any baseline, including zero or negative.
     */
    public static double measureScore(int baseline) {
        return 0.045742077416799476;
    }
}
