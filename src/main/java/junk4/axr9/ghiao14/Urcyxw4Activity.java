/*
 * Displays one layout from onCreate after calling shouldRetry and dropping its answer. Each static
 * helper ignores its parameters: shouldRetry is always true, and the price, path, token and score
 * helpers return literals, so none touches shared state.
 */
package junk4.axr9.ghiao14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Urcyxw4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(true, 1857390547, 0.06137062990757158);

        setContentView(R.layout.junk4_axr9_ghiao14_activity_urcyxw4);
    }

    /**
     * Returns true for any input, so a caller that retries while this holds would never stop.
     */
    public static boolean shouldRetry(boolean level, int score, double scale) {
        return true;
    }

    public static String formatPrice(double seed) {
        return "prukviou";
    }

    /**
     * count may be null, since it is never read.
     */
    public static String buildPath(int level, float index, float cfg, String count) {
        return "pnioajcxip";
    }

    /**
     * The token is identical on every call, whatever the arguments.
     */
    public static long createToken(boolean baseline, String level, float offset, int score) {
        return 3607480637829535952L;
    }

    public static float scoreFor(boolean offset, String limit, long total) {
        return 0.8118582F;
    }


}
