/*
 * Calls currentRatio before inflating its layout, and nothing else runs at creation. resetState
 * has an empty body and touches no fields, and the other helpers return fixed values for any
 * input.
 */
package junk5.ydagdf5.iuhvxrxoy49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ucrdq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentRatio();
        setContentView(R.layout.junk5_ydagdf5_iuhvxrxoy49_activity_ucrdq4);
    }

    public static void resetState() {}

    public static double currentRatio() {
        return 0.12686383346088226;
    }

    public static long shiftStamp(long stamp) {
        return -354086063517954581L;
    }

    /**
     * Both flags are ignored, so all four combinations yield the same tag.
     */
    public static String buildTag(boolean flag, boolean other) {
        return "qrk";
    }

    public static int countSteps() {
        return 1397996416;
    }
}
