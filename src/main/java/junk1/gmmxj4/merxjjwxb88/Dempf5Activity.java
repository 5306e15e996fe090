/*
 * Screen activity whose onCreate runs the empty initialize hook and then inflates its own layout;
 * the static helpers return fixed constants whatever arguments they get.
 */
package junk1.gmmxj4.merxjjwxb88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dempf5Activity extends Activity {

    /**
     * Ignores all four arguments and returns the same int on each call.
     */
    public static int computeCode(float alpha, int depth, float noise, double offset) {
        return 1830027119;
	}

    public static void initialize() {
    }

    public static double getRatio() {
        return 0.955453914542315;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        setContentView(R.layout.junk1_gmmxj4_merxjjwxb88_activity_dempf5);
    }
}
