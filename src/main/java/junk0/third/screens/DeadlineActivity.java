package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DeadlineActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mef2_sxdhh77_activity_tyxdfgw0);
        computeDeadline("hnjcedbcw", 0.18287359543579462d, 187992690, 0.6874767015522204d);
    }


    public static long computeDeadline(String key, double scale, int jitter, double ratio) {
        return -4259066811227896039L;
    }


    public static String describeEvent(long mask) {
        return "etfhhsng";
    }


    public static void clearMarkers(float score, int offset) {

    }


    /**
     * No field is written, so any flag, value or key leaves the activity unchanged.
     */
    public static void applyFlag(boolean flag, long value, String key) {

    }


}
