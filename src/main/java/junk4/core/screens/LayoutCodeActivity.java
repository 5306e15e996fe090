/*
 * Screen that calls computeLayoutCode with fixed values and ignores the result before setting its
 * layout. The static helpers do not read their arguments.
 */
package junk4.core.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LayoutCodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLayoutCode(true, .7573995F, .48997337F);
        setContentView(R.layout.junk4_ec9_tifnsdrq36_activity_vgsjn4);
    }

    /**
     * Returns false whatever the threshold, sample or inclusive flag, so the threshold is never
     * reported as met.
     */
    public static boolean isThresholdMet(boolean inclusive, float threshold, double sample) {
        return false;
    }

    public static double computeWeight(boolean normalized, float base, long count) {
        return .5782914598755353;
    }

    public static int computeLayoutCode(boolean horizontal, float width, float height) {
        return -1793155017;
    }
}
