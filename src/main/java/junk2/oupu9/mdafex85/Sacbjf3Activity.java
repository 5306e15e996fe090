/*
 * Displays one layout-backed screen, then calls currentRate once the layout is set.
 */
package junk2.oupu9.mdafex85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sacbjf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_oupu9_mdafex85_activity_sacbjf3);
        currentRate();
    }

        /**
         * Gives a constant double; nothing is measured.
         */
        public static double currentRate() {
            return 0.35848700271863865;
        }

        /**
         * Returns false for every amount and base.
         */
        public static boolean checkLimit(double amount, long base) {
            return false;
        }
}
