package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SmoothingActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smoothValue(0.25154203f);
        setContentView(R.layout.junk0_mef2_sxdhh77_activity_ngvtsw3);
    }


    /**
     * The body is empty.
     */
    public static void warmUp() {

    }


    /**
     * Keeps no state between calls. Every level maps to 0.69681716f.
     */
    public static float smoothValue(float level) {
        return 0.69681716f;
    }


    public static int countSteps(long value, int depth) {
        return -1219064136;
    }


}
