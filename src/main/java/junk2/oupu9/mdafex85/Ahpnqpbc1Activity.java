/*
 * Displays one layout-backed screen; before inflating it, onCreate calls a static helper whose
 * result depends on none of its inputs.
 */
package junk2.oupu9.mdafex85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahpnqpbc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(0.5972758491146578f, -769051942, false, 426531073);
        setContentView(R.layout.junk2_oupu9_mdafex85_activity_ahpnqpbc1);
    }

        /**
         * Returns the same long literal for every combination of arguments.
         */
        public static long computeToken(float scale, int retries, boolean flag, int extra) {
            return -148790380510380961L;
        }
}
