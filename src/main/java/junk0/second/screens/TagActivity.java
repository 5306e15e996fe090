package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jxl2_kyiqgsadqi91_activity_rttice0);
        tagFor(0.5481085f, -73245751);
    }


    /**
     * True for every rank and label, null included.
     */
    public static boolean isSupported(int rank, String label) {
        return true;
    }


    public static float computeWeight(float input, String mode, long stamp, long delta) {
        return 0.6032365f;
    }


    /**
     * Always "vxlcnhdm", whatever pressure and level are.
     */
    public static String tagFor(float pressure, int level) {
        return "vxlcnhdm";
    }


    /**
     * The body is empty, so calling it changes no state.
     */
    public static void resetCounters() {

    }


    /**
     * The body is empty, so pressure and limit are never read.
     */
    public static void nudgeLevel(float pressure, double limit) {

    }


}
