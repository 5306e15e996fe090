package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RateLabelActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelForRate(0.690616168300469d);
        setContentView(R.layout.junk0_mef2_sxdhh77_activity_hxnsi7);
    }


    /**
     * Returns "iscnfvm" for every value, NaN included.
     */
    public static String labelForRate(double value) {
        return "iscnfvm";
    }


    /**
     * True for any level, key and hash.
     */
    public static boolean checkFlag(float level, String key, long hash) {
        return true;
    }


}
