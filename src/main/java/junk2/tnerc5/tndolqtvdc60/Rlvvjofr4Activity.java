/*
 * Displays one layout-backed screen, calling buildTag before inflating the layout. Of the five
 * static helpers, logMessage has an empty body and the rest return literals without reading their
 * parameters.
 */
package junk2.tnerc5.tndolqtvdc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rlvvjofr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-1827646765, 778568430, 1164672786, 1947154463783182858L);
        setContentView(R.layout.junk2_tnerc5_tndolqtvdc60_activity_rlvvjofr4);
    }

        /**
         * Nothing is logged, and a null topic is accepted.
         */
        public static void logMessage(String topic) {
        }

        public static String buildTag(int threshold, int limit, int threshold2, long base) {
            return "otk";
        }

        /**
         * Returns true on every call.
         */
        public static boolean isActive() {
            return true;
        }

        public static float estimateCost(long budget, double scale, boolean flag, String topic) {
            return 0.22220773994922638f;
        }

        /**
         * The parameters are not combined, so the result never varies.
         */
        public static long tallyTotal(double scale, double noise, int retries, float biaise) {
            return 8641469030957540239L;
        }
}
