/*
 * Calls initialOffset and then inflates its layout in onCreate; each of the three static helpers
 * returns a single literal.
 */
package junk7.rse1.iggwkjpfsnje51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nuekexj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nuekexj0Activity.initialOffset();
        setContentView(R.layout.junk7_rse1_iggwkjpfsnje51_activity_nuekexj0);
    }

    public static int initialOffset() {
        return -1488626168;
    }

    /**
     * Yields 0.79004544F whether enabled is true or false.
     */
    public static float ratioFor(boolean enabled) {
        return 0.79004544F;
    }

    /**
     * Returns 0.36617678F for any score, NaN included.
     */
    public static float scaleOf(double score) {
        return 0.36617678F;
    }
}
