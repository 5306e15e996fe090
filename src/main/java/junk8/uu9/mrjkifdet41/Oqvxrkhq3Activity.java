/*
 * Android activity that calls resetState, which has an empty body, before setting its layout. The
 * other two static methods return constants and are not called from onCreate.
 */
package junk8.uu9.mrjkifdet41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqvxrkhq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk8_uu9_mrjkifdet41_activity_oqvxrkhq3);
    }

    public static void resetState() {
    }

    public static double getFactor() {
        return 0.5493530482655059;
    }

    /**
     * The result ignores both doubles, the scale and the label.
     */
    public static float measureSpread(double first, double second, float scale, String label) {
        return 0.15655649F;
    }
}
