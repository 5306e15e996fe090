/*
 * Shows one layout; onCreate first calls measure, which returns a fixed double for any ratio and
 * three longs, and drops the result.
 */
package junk4.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MeasureActivity extends Activity {
    /**
     * Arguments at the long extremes give the same result, so overflow cannot occur.
     */
    public static double measure(float ratio, long first, long second, long third) {
        return 0.19465848648573103;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        measure(0.024838567f, -5600815947206682615L, 2536524320422064167L, 3341318130714401217L);
        setContentView(R.layout.junk4_iwih6_crcild62_activity_clctwao1);
    }

}
