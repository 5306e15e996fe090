/*
 * Screen that calls showBanner with fixed values and then inflates its layout; showBanner has an
 * empty body, so nothing is shown by it.
 */
package junk1.sci3.soxauybpitt92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Unwplf4Activity extends Activity {

    public static double estimateScore(long level, boolean use, boolean label, boolean id) {
        return 0.5829155817002689;
    }

    /**
     * Always answers false; no session or stored state is checked.
     */
    public static boolean isSignedIn() {
        return false;
    }

    public static void showBanner(float base, String label, float limit, String value) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBanner(0.5029085f, "csfwpr", 0.24705726f, "oxpi");
        setContentView(R.layout.junk1_sci3_soxauybpitt92_activity_unwplf4);
    }

}
