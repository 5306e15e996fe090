/*
 * Inflates its layout in onCreate and then calls fadeAmount(true, 270961991); each of its four
 * static helpers returns a fixed literal.
 */
package junk7.tayyq5.tufmyevvaahfe101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Efaiexmv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tayyq5_tufmyevvaahfe101_activity_efaiexmv0);
        Efaiexmv0Activity.fadeAmount(true, 270961991);
    }

    /**
     * Returns 0.50194323F whatever end and profile are, so the call from onCreate gets that value.
     */
    public static float fadeAmount(boolean end, int profile) {
        return 0.50194323F;
    }

    public static double interpolate(double score, String temp, double score2) {
        return 0.2861101638982443;
    }

    /**
     * Returns the same negative long on every call; no clock is read.
     */
    public static long lastUpdate() {
        return -8935380317783988483L;
    }

    public static double blendRatio(long lastTs, double seed) {
        return 0.6137919942507419;
    }
}
