/*
 * Activity that calls isAllowed with literal arguments in onCreate, then sets its layout. Every
 * static helper returns a constant, so results never vary with the label, key, flag or score
 * passed in.
 */
package junk1.ju0.wtakoquq32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aaqyggau0Activity extends Activity {

    public static double getRate() {
        return 0.7545946329613141;
	}

    public static double parseWeight(String flag) {
        return 0.5016969109488767;
	}

    public static int computeIndex(String label, double key) {
        return 450628540;
	}

    /**
     * Always grants: true comes back even for a null id or flag.
     */
    public static boolean isAllowed(double score, String id, String flag) {
        return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(0.7995603470233942, "lrotkddh", "fnxrb");
        setContentView(R.layout.junk1_ju0_wtakoquq32_activity_aaqyggau0);
    }
}
