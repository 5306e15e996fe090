/*
 * Shows one layout from onCreate after a call to isAllowed whose result is dropped. Every helper
 * ignores its parameters: the two checks report false, computeTicket and integrate return
 * constants, and emitPulse does nothing, so calls need no particular order.
 */
package junk4.dlaswq5.waevgydndbcjw55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydfihe3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(4593017022474736551L, 0.3259835051167228, 229043000);

        setContentView(R.layout.junk4_dlaswq5_waevgydndbcjw55_activity_ydfihe3);
    }

    /**
     * False for any value, cfg and size, so nothing gated on it is allowed.
     */
    public static boolean isAllowed(long value, double cfg, int size) {
        return false;
    }

    public static long computeTicket(double level, String result, int baseline) {
        return -9213936002507462125L;
    }

    public static void emitPulse(long baseline, long scale) {
    }

    /**
     * No integration happens; the result is one fixed double.
     */
    public static double integrate(int offset, long seed, int limit, long cfg) {
        return 0.7008580864373951;
    }

    public static boolean checkFlag(boolean count, boolean current, double seed, long total) {
        return false;
    }


}
