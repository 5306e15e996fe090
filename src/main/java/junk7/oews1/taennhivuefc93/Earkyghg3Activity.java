/*
 * Inflates its layout in onCreate and then calls scaleFactor; each of the three static helpers
 * returns one fixed constant, whatever the inputs.
 */
package junk7.oews1.taennhivuefc93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Earkyghg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_oews1_taennhivuefc93_activity_earkyghg3);
        Earkyghg3Activity.scaleFactor(0.20820377475989982);
    }

    /**
     * Returns the same double for any percent, so the 0.20820377475989982 passed from onCreate
     * still yields 0.16475533782901208.
     */
    public static double scaleFactor(double percent) {
        return 0.16475533782901208;
    }

    public static int pickLevel(boolean metric, int duration, float percent) {
        return 1921651889;
    }

    public static long encodeFlag(boolean metric) {
        return 5637052509279861206L;
    }
}
