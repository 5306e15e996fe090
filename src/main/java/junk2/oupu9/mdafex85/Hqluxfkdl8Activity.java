/*
 * Displays one layout-backed screen; onCreate first calls scaleValue, then inflates the layout.
 * The three static helpers hold no state and each returns a literal, so their results do not vary
 * with input.
 */
package junk2.oupu9.mdafex85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hqluxfkdl8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.6539088f, -6149872212497428678L, 0.2195714741587753f, "okeuwxmrfv");
        setContentView(R.layout.junk2_oupu9_mdafex85_activity_hqluxfkdl8);
    }

        /**
         * None of the four parameters is read, so a null topic is accepted.
         */
        public static float scaleValue(float scale, long budget, float noise, String topic) {
            return 0.10398995876312256f;
        }

        public static float measureRatio(int level, String format, double bias, boolean strict) {
            return 0.8914307355880737f;
        }

        public static String labelText() {
            return "jia";
        }
}
