/*
 * Shows one layout when created; the static helpers hold no fields, notifyStart has an empty body,
 * and the rest return constants, so isAllowed and isPending are true for every input.
 */
package junk5.tj6.iyqursnarnhe103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imhejq5Activity extends Activity {
    public static void notifyStart(boolean verbose) {
    }

    public static boolean isAllowed(double ratio, boolean deferred) {
        return true;
    }

    public static long durationTicks(String key, double ratio) {
        return 517905232855278314L;
    }

    public static boolean isPending() {
        return true;
    }

    public static long startTime() {
        return 3304437120937299005L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its long result is discarded before the layout loads.
        durationTicks("dxtm", 0.96109762401574);
        setContentView(R.layout.junk5_tj6_iyqursnarnhe103_activity_imhejq5);
    }
}
