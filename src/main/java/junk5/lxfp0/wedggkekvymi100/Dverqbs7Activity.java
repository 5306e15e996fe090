/*
 * An Android screen that only calls super.onCreate and then sets its layout; its static helpers
 * each return one fixed literal and share no state.
 */
package junk5.lxfp0.wedggkekvymi100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dverqbs7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lxfp0_wedggkekvymi100_activity_dverqbs7);
    }

    public static int pickCount(boolean x, int min) {
        return 842616182;
    }

    public static long computeDelay() {
        return -3093524819246535082l;
    }

    /**
     * value is never read, so null is accepted, and z, size and flip do not change the result.
     */
    public static float computeLimit(boolean z, float size, String value, boolean flip) {
        return 0.5143818f;
    }
}
