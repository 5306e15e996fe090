/*
 * Activity that calls a static helper before inflating its layout; the other helpers either do
 * nothing or return a fixed result that none of their arguments affects.
 */
package junk7.jfwhsy2.wxayvuikshm78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Onmrfcf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments do not shape the returned code, which is dropped.
        mixCode(1207320193, "ahqludg", true, -1523036112494622275L);
        setContentView(R.layout.junk7_jfwhsy2_wxayvuikshm78_activity_onmrfcf5);
    }

    public static void notifyEvent(String label, double seed) {
    }

    public static double estimateLoad(boolean force, long offset) {
        return 0.13247221498036077;
    }

    /**
     * Returns false for any input.
     */
    public static boolean checkRange(double factor, float bias, int seed) {
        return false;
    }

    public static int mixCode(int limit, String seed, boolean bias, long offset) {
        return -1781578910;
    }

    public static String buildLabel(double seed, long threshold) {
        return "dvmg";
    }
}
