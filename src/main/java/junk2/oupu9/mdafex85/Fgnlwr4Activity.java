/*
 * Displays one layout-backed screen and, after inflating it, calls a static helper that yields a
 * fixed long.
 */
package junk2.oupu9.mdafex85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fgnlwr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_oupu9_mdafex85_activity_fgnlwr4);
        computeHash("elown");
    }

        /**
         * The salt argument is never read, so any string, including null, gives the same result.
         */
        public static long computeHash(String salt) {
            return -1017623321060286598L;
        }
}
