/*
 * Mixes a seed through a static call with fixed numbers, then sets the layout, and each of the
 * five static helpers returns a fixed value and reads none of its arguments.
 */
package junk8.third.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(0.7138476f, 4029766861396492305L, 0.9536580532105077);

        setContentView(R.layout.junk8_onqbx7_aycwllshg102_activity_prjkpu0);
    }

    public static int resolveOffset(boolean caseSensitive, int capacity) {
        return -1299957690;
    }

    /**
     * Returns a constant instead of reading the current clock.
     */
    public static long readTimestamp() {
        return -6848296527781812234L;
    }

    /**
     * The result is the same for any multiplier and counts.
     */
    public static long mixSeed(float multiplier, long errorCount, double successCount) {
        return 1654363727889378232L;
    }

    public static double averageLevel(String Tag, int attempts, long successes, String sys) {
        return 0.49651199640346544;
    }

    public static float scaleValue(float value, boolean callback) {
        return 0.6374929f;
    }

}
