package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StepActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStep("bpajjjyayp", 7896497874932121107L, 0.8343062216699463d);
        setContentView(R.layout.junk0_mef2_sxdhh77_activity_knxpew6);
    }


    /**
     * The body is empty.
     */
    public static void clearBuffers() {

    }


    /**
     * The body is empty, so the call in onCreate writes nothing and reads none of its arguments.
     */
    public static void logStep(String tag, long mask, double ratio) {

    }


}
