/*
 * Inflates its layout in onCreate after a call to encodeStamp whose long is ignored. The other
 * static helpers return constants or do nothing, so load estimates, weight sums and names do not
 * depend on their arguments.
 */
package junk4.axr9.ghiao14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stbypdufi1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeStamp(0.1618216F);

        setContentView(R.layout.junk4_axr9_ghiao14_activity_stbypdufi1);
    }

    public static double estimateLoad(long weight, int limit) {
        return 0.20082532441450696;
    }

    /**
     * Returns one fixed negative long for any elapsed value, NaN included.
     */
    public static long encodeStamp(float elapsed) {
        return -8450508875526015022L;
    }

    /**
     * Empty body, so nothing is flushed.
     */
    public static void flushBuffer(boolean total, long count) {
    }

    public static double sumWeights(long scale) {
        return 0.38867058724206616;
    }

    public static String nameFor(long seed) {
        return "terba";
    }


}
