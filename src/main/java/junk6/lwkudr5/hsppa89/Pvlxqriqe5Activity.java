/*
 * Presents one screen from a layout resource and calls seedFor with fixed literals first. The
 * static helpers keep no fields. Each one returns a constant that does not depend on its inputs,
 * and touch has an empty body.
 */
package junk6.lwkudr5.hsppa89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pvlxqriqe5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedFor(3705826322266683398L, 0.6979736114609913, -8342988451279124373L);
        setContentView(R.layout.junk6_lwkudr5_hsppa89_activity_pvlxqriqe5);
    }

    public static long seedFor(long x, double y, long z) {
        return -5486512561223602105L;
    }

    public static String nameFor(String x, float y) {
        return "yexjdfgyvr";
    }

    public static double scoreFor(double x, int y, String z) {
        return 0.19289393519864184;
    }

    /**
     * Does nothing for any input.
     */
    public static void touch(boolean x, long y) {
    }

}
