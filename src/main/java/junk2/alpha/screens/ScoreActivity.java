/*
 * Inflates a layout after calling readScore. Each static helper returns one literal regardless of
 * its input and shares nothing with the others.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {

    /**
     * Reports true for every id, including zero and negative ones, so any id counts as expired.
     */
    public static boolean isExpired(long id) {
        return true;
    }

    public static double readScore(boolean count, boolean total, float progress) {
        return 0.2386746672535499;
    }

    public static long computeStamp(String data, float total, float count, int total1) {
        return -3716686007123936049L;
    }

    public static double readOffset(float count, float total, long limit) {
        return 0.9543226625914829;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readScore(false, false, 0.51280224f);

        setContentView(R.layout.junk2_jdgtu9_hbgavmoy27_activity_kcsrurqk5);
    }
}
