/*
 * Displays one layout-backed screen after calling mapIndex. The five static helpers keep no
 * fields; dispatchUpdate has an empty body and the other four return literals regardless of
 * arguments.
 */
package junk2.oupu9.mdafex85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wdhxggvo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapIndex(-797692962, 0.7908048629760742f, "ssj");
        setContentView(R.layout.junk2_oupu9_mdafex85_activity_wdhxggvo5);
    }

        /**
         * Returns a negative constant; retries, baseline and format are not read.
         */
        public static int mapIndex(int retries, float baseline, String format) {
            return -1652164165;
        }

        public static int offsetValue(double noise, int depth) {
            return -1877674888;
        }

        public static float deriveScore(boolean enabled, int bias, long budget, boolean required) {
            return 0.03824687376618385f;
        }

        public static void dispatchUpdate(float ratio, int attempt) {
        }

        /**
         * The budget is not enlarged; any long, including zero, yields the same value.
         */
        public static long expandSize(long budget) {
            return 6596778401763260607L;
        }
}
