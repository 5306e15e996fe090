/*
 * Inflates a fixed layout on creation; syncTick and resetTicks have empty bodies and the other
 * static helpers return constants, so no tick count is stored or shared.
 */
package junk5.rf9.qcecjkxikhbkf107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vaatnlon4Activity extends Activity {
    public static void syncTick(float factor) {
    }

    public static String labelFormat(double ratio, String key, float factor) {
        return "rnek";
    }

    public static int tickCount(long seed, boolean deferred) {
        return -1468140839;
    }

    public static float scaleRatio(int offset) {
        return 0.34226757F;
    }

    public static void resetTicks(long seed) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and has no effect on it.
        resetTicks(7685719960361693206L);
        setContentView(R.layout.junk5_rf9_qcecjkxikhbkf107_activity_vaatnlon4);
    }
}
