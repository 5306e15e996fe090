/*
 * Calls computeShare with literal flags, label and priority, then inflates its layout;
 * computeShare returns a constant double and applyMode has an empty body.
 */
package junk5.mom9.wlvfc11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Buwletb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShare(false, false, "vyedrrfm", 0.40186546554441305);
        setContentView(R.layout.junk5_mom9_wlvfc11_activity_buwletb2);
    }

    public static void applyMode(int bias, boolean z) {
    }

    /**
     * label may be null because it is not read; x, enabled and priority leave the result fixed.
     */
    public static double computeShare(boolean x, boolean enabled, String label, double priority) {
        return 0.22560205614508322;
    }
}
