package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LookupActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupId("hprevchro");
        setContentView(R.layout.junk0_mef2_sxdhh77_activity_mjmjtjwga1);
    }


    public static String joinNames(String label, String hint) {
        return "aoihyavg";
    }


    /**
     * The result is the same for any flag, value, scale or limit.
     */
    public static int pickIndex(boolean flag, int value, float scale, double limit) {
        return -1819739162;
    }


    public static long lookupId(String key) {
        return 4104344059798593772L;
    }


}
