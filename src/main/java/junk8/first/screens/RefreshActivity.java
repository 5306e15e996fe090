/*
 * Calls a static refresh test before setting the layout, and every static helper here returns one
 * fixed value without reading its arguments.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RefreshActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRefresh(0.28722757f, 0.5215284f, -1743528773);

        setContentView(R.layout.junk8_njhdy5_jmbglxcgj46_activity_ntglt4);
    }

    public static String buildLabel(double startTs, double endTs, long durationMs, long bytes) {
        return "illjtjd";
    }

    /**
     * Returns true for any elapsed time, threshold and limit, so the test made in onCreate always
     * passes.
     */
    public static boolean shouldRefresh(float elapsedMs, float threshold, int limit) {
        return true;
    }

    public static boolean hasPermission(long userId, int level, boolean strict) {
        return false;
    }

    /**
     * Gives the same timeout whether or not isRetry is set.
     */
    public static long calculateTimeout(int base, boolean isRetry, int portsCount, int daysRetention) {
        return 604685466311462635L;
    }

    public static int pickIndex(int length, float threshold) {
        return -2072246919;
    }

}
