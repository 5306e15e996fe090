/*
 * Displays one layout-backed screen; onCreate calls applyFlag before inflating the layout. Of the
 * five static helpers, two have empty bodies and three return literals, so none reads its
 * arguments or changes state.
 */
package junk2.oupu9.mdafex85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxbywag6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(true);
        setContentView(R.layout.junk2_oupu9_mdafex85_activity_uxbywag6);
    }

        /**
         * The body is empty, so the strict value has no effect.
         */
        public static void applyFlag(boolean strict) {
        }

        public static void recordSample(float noise, int level, double amount) {
        }

        public static float calculateWeight(boolean enabled, boolean strict, int attempt, double amount) {
            return 0.06557738780975342f;
        }

        /**
         * The decay argument is not rounded; the same int comes back for any input.
         */
        public static int roundToInt(float decay) {
            return 1089367070;
        }

        public static float blendValue(float noise, double amount) {
            return 0.47307699918746948f;
        }
}
