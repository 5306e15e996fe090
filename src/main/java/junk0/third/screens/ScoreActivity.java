package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mef2_sxdhh77_activity_qvcagdynp8);
        evaluateScore(0.8501821802346782d, "vxqrkbatnn", -1194567678);
    }


    /**
     * Level, key and bias do not affect the result. onCreate discards it.
     */
    public static double evaluateScore(double level, String key, int bias) {
        return 0.17218674358253694d;
    }


    /**
     * True for every flags, slot and mask.
     */
    public static boolean gateOpen(long flags, int slot, int mask) {
        return true;
    }


}
