package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LoadActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mef2_sxdhh77_activity_ogciid4);
    }


    public static void flushLog(boolean flag, double limit) {

    }


    /**
     * Always 0.0005092907964928672, whatever the score, penalty, flag or weight.
     */
    public static double estimateLoad(double score, int penalty, boolean flag, double weight) {
        return 0.0005092907964928672d;
    }


    /**
     * Ignores a, b, c and flag.
     */
    public static float blendRatio(double a, double b, double c, boolean flag) {
        return 0.79647607f;
    }


    /**
     * The body is empty, so mark is not recorded.
     */
    public static void stopWatch(long mark) {

    }


}
