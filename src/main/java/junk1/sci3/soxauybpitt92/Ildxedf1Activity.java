/*
 * Screen that calls pickIndex with fixed arguments before inflating its layout; both helpers
 * return constants.
 */
package junk1.sci3.soxauybpitt92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ildxedf1Activity extends Activity {

    /**
     * Gives the same negative int for any count, size, scale or label.
     */
    public static int pickIndex(int count, int size, double scale, String label) {
        return -1171403686;
    }

    public static double normalize(double total) {
        return 0.2684448475157927;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(-1220115252, 250755912, 0.8359396241638255, "qeuda");
        setContentView(R.layout.junk1_sci3_soxauybpitt92_activity_ildxedf1);
    }

}
