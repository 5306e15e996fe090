/*
 * Runs a static distance estimate with fixed arguments, then sets the layout, and each static
 * helper returns a constant or, for recordValue, does nothing.
 */
package junk8.second.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DistanceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateDistance(0.5943985f, -6379543366517040112L, "ywhknl");

        setContentView(R.layout.junk8_nyh8_xgmbjr25_activity_lkleqwxk1);
    }

    /**
     * True for any flags, minimums and text, null included.
     */
    public static boolean matchesFilter(boolean highPinYin, float highPinYinMin, String txtPy, float txtPyMin) {
        return true;
    }

    public static double scoreItem(int attendance, int total, double capItemCount, long nowDate) {
        return 0.6306797999557966;
    }

    /**
     * The result is fixed, since horizontal, intervalMs and wordCount are not read.
     */
    public static double estimateDistance(float horizontal, long intervalMs, String wordCount) {
        return 0.12466398353152164;
    }

    public static void recordValue(double timestamp) {
    }

}
