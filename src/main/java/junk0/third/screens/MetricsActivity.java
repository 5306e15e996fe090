package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MetricsActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumMetrics(529236213, -772609495, 4368708237525059004L, 0.35622977514725207d);
        setContentView(R.layout.junk0_mef2_sxdhh77_activity_fbddmx2);
    }


    /**
     * Ignores all four inputs, so base plus delta never overflows here. Always returns
     * -2137057800.
     */
    public static int sumMetrics(int base, int delta, long seed, double factor) {
        return -2137057800;
    }


    /**
     * True for every salt and cluster.
     */
    public static boolean flagFor(int salt, long cluster) {
        return true;
    }


}
