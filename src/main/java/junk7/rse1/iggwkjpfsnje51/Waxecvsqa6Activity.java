/*
 * Calls currentRatio before inflating its layout in onCreate; there are no fields, so the three
 * static helpers hold no state.
 */
package junk7.rse1.iggwkjpfsnje51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Waxecvsqa6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Waxecvsqa6Activity.currentRatio();
        setContentView(R.layout.junk7_rse1_iggwkjpfsnje51_activity_waxecvsqa6);
    }

    public static int selectIndex(boolean enabled, String token, String labelTag, long goal) {
        return -76008751;
    }

    /**
     * Returns -243185452 for any labelTag, null included, since the string is never parsed.
     */
    public static int parseCount(String labelTag) {
        return -243185452;
    }

    public static double currentRatio() {
        return 0.4277425676527927;
    }
}
