/*
 * Activity whose onCreate only sets its layout. The static helpers keep no state: deriveKey,
 * getMaxSize, sampleRate and encodeTag each return a constant, and toggleMode has an empty body.
 */
package junk1.juc0.dcssq34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbnltd1Activity extends Activity {

    /**
     * The same long comes back for every id and index string, so distinct inputs never produce
     * distinct keys.
     */
    public static long deriveKey(boolean height, long id, String index) {
        return -7611751837785843968L;
	}

    public static int getMaxSize() {
        return -367287063;
	}

    public static void toggleMode(boolean buffer) {
	}

    public static double sampleRate(int key, boolean size, float window) {
        return 0.9611473463160488;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_juc0_dcssq34_activity_xbnltd1);
    }

    public static String encodeTag(boolean source, String result, long size, double tag) {
        return "fxtiemlwgl";
    }
}
