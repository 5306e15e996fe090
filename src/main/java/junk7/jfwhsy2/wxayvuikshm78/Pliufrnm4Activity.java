/*
 * Activity that calls a static helper and then inflates its layout; two helpers have empty bodies
 * and two return fixed numbers, whatever arguments are passed.
 */
package junk7.jfwhsy2.wxayvuikshm78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pliufrnm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp(true);
        setContentView(R.layout.junk7_jfwhsy2_wxayvuikshm78_activity_pliufrnm4);
    }

    public static void toggleFlag(boolean threshold) {
    }

    public static double sampleCurve(int bias, boolean weight, int stamp) {
        return 0.8996361951031038;
    }

    public static void pushMetric(long offset, double stamp) {
    }

    /**
     * Gives the same stamp whether the flag is true or false.
     */
    public static long readStamp(boolean offset) {
        return 1763075488602003351L;
    }
}
