package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PercentActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatPercent(0.4347383371276444d);
        setContentView(R.layout.junk0_mef2_sxdhh77_activity_mpbisc5);
    }


    /**
     * Ignores value and ratio.
     */
    public static int adjustLevel(int value, double ratio) {
        return -104159278;
    }


    /**
     * Does not format ratio. Always returns "fxds".
     */
    public static String formatPercent(double ratio) {
        return "fxds";
    }


    public static long measureGain(float weight) {
        return -1479579963545325646L;
    }


}
