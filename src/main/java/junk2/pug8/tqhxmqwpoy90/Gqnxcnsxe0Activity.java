/*
 * Displays one layout-backed screen, then calls baseRatio after inflating the layout. The five
 * static helpers share no state: logSample does nothing and the other four return literals.
 */
package junk2.pug8.tqhxmqwpoy90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gqnxcnsxe0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pug8_tqhxmqwpoy90_activity_gqnxcnsxe0);
        baseRatio();
    }

        /**
         * Returns false regardless of timeout or ratio.
         */
        public static boolean isPending(long timeout, float ratio) {
            return false;
        }

        public static float gaugeLevel(String topic, boolean required, float limit) {
            return 0.6991188526153564f;
        }

        public static double baseRatio() {
            return 0.873115813696818;
        }

        /**
         * The inputs are not summed, so no overflow can occur; the same long is returned.
         */
        public static long sumWindow(long base, float limit, long budget, long budget2) {
            return 5911916943644082839L;
        }

        public static void logSample(float scale, double amount, float bias) {
        }
}
