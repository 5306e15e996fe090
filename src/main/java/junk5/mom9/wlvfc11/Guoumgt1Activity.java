/*
 * Sets its layout, then calls computeDeadline with a literal seed; both helpers return constants.
 */
package junk5.mom9.wlvfc11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Guoumgt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mom9_wlvfc11_activity_guoumgt1);
        computeDeadline(0.830979452273399);
    }

    /**
     * seedValue is not used, so NaN or infinity give the same long as any other value.
     */
    public static long computeDeadline(double seedValue) {
        return 7401935493879319563l;
    }

    public static boolean isActive() {
        return false;
    }
}
