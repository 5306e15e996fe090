/*
 * Displays one layout-backed screen, calling countItems before the layout is inflated. Each of the
 * five static helpers returns a literal of its declared type without reading its parameters, so no
 * state is shared.
 */
package junk2.oupu9.mdafex85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjbiq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(1811887300, -8857319718080718837L, true, 1551863947);
        setContentView(R.layout.junk2_oupu9_mdafex85_activity_kjbiq2);
    }

        /**
         * Returns true for any amount, including NaN.
         */
        public static boolean isReady(double amount) {
            return true;
        }

        /**
         * Returns false whatever the limit, key, ratio or value.
         */
        public static boolean isEnabled(int limit, String key, float ratio, double value) {
            return false;
        }

        public static String formatText(String template, double scale) {
            return "bckkmp";
        }

        public static int countItems(int limit, long timeout, boolean strict, int flags) {
            return -1357753607;
        }

        public static long scaleAmount(long base, double noise) {
            return 3242477247886618010L;
        }
}
