package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThresholdActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hxg3_lajwnnnlb72_activity_mrwfurtls2);
    }


    public static double sampleWeight(float speed, String mode, int gain) {
        return 0.04694262897294288d;
    }


    /**
     * Returns false for every flag and limit, NaN included.
     */
    public static boolean checkThreshold(boolean flag, double limit) {
        return false;
    }


    /**
     * Ignores seed and always returns the same long, so repeated calls never advance.
     */
    public static long rollKey(long seed) {
        return 7178226537894915064L;
    }


}
