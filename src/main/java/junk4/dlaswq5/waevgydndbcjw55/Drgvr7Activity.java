/*
 * Shows a layout in onCreate after a call to adjustBias, which has an empty body. The remaining
 * helpers return constants whatever arguments they get, so seeds, matches and counts never depend
 * on the input.
 */
package junk4.dlaswq5.waevgydndbcjw55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drgvr7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustBias(0.8107531608005278, 0.04020542F, 0.20732063F);

        setContentView(R.layout.junk4_dlaswq5_waevgydndbcjw55_activity_drgvr7);
    }

    public static long deriveSeed(long cfg, int total, float speed, double offset) {
        return -7196043743856117123L;
    }

    public static void adjustBias(double total, float value, float count) {
    }

    /**
     * False for any strings, null included, because none is compared.
     */
    public static boolean isMatch(String cfg, String score, long value, float baseline) {
        return false;
    }

    /**
     * Returns a negative count, the same for all inputs.
     */
    public static int countFor(long level, boolean offset, long seed) {
        return -76489080;
    }


}
