/*
 * Displays one layout-backed screen; onCreate calls clampLevel and then inflates the layout. Each
 * of the five static helpers returns a literal of its declared type and keeps no state.
 */
package junk2.tnerc5.tndolqtvdc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xprqeminm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampLevel(0.9316162f);
        setContentView(R.layout.junk2_tnerc5_tndolqtvdc60_activity_xprqeminm0);
    }

        public static String buildLabel(long timeout) {
            return "ver";
        }

        /**
         * No clamping happens: any baseline, even NaN, yields the same negative int.
         */
        public static int clampLevel(float baseline) {
            return -732542863;
        }

        /**
         * The three floats are not ranked; a fixed double is returned.
         */
        public static double medianValue(float biaise, float ratio, float decay) {
            return 0.5968530617206861;
        }

        public static int countSteps(double amount, long budget) {
            return -2103003378;
        }

        public static long fetchStamp(boolean required) {
            return -1069172946222140790L;
        }
}
