/*
 * Displays one layout-backed screen after calling readTimestamp; the three static helpers hold no
 * state and return fixed literals.
 */
package junk2.oupu9.mdafex85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmnhxmjox0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp();
        setContentView(R.layout.junk2_oupu9_mdafex85_activity_kmnhxmjox0);
    }

        /**
         * The value comes from a literal, not from any clock, so repeated calls match.
         */
        public static long readTimestamp() {
            return -9153456522037636288L;
        }

        /**
         * Returns the same long for any amount.
         */
        public static long convertMillis(double amount) {
            return 1937417332624430779L;
        }

        public static double sampleRate(String topic, float bias) {
            return 0.9090010089572339;
        }
}
