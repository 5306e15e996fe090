/*
 * Sets its layout, then calls recordEvent with literal values. recordEvent has an empty body, so
 * nothing is stored, and the other helpers return constants.
 */
package junk5.osjgnb2.pmjxkphqyofnod44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nqxlkjyi7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_osjgnb2_pmjxkphqyofnod44_activity_nqxlkjyi7);
        recordEvent(2158507775744867434l, 4625592495295597406l, "mgb");
    }

    public static void recordEvent(long index, long y, String seed) {
    }

    /**
     * No division takes place, so b may be zero without error.
     */
    public static double computeAverage(long a, int b) {
        return 0.44481670503428106;
    }

    /**
     * True for every delta, NaN included.
     */
    public static boolean checkRange(double delta) {
        return true;
    }
}
