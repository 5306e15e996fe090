/*
 * Shows a fixed layout on creation; the static helpers return constants, and resetState, called
 * before the layout is set, has an empty body.
 */
package junk5.rf9.qcecjkxikhbkf107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ghhnsmec7Activity extends Activity {
    public static double spreadAngle(float factor, long seed, long seed2, boolean deferred) {
        return 0.7253741660196001;
    }

    /**
     * Always returns the same negative int.
     */
    public static int queueDepth() {
        return -1628312532;
    }

    public static void resetState() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk5_rf9_qcecjkxikhbkf107_activity_ghhnsmec7);
    }
}
