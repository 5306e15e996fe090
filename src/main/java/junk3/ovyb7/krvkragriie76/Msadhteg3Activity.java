/*
 * Calls computeMetric with fixed arguments and then sets its layout; computeMetric returns one
 * constant double and reads none of its four parameters, so the call has no effect on the screen.
 */
package junk3.ovyb7.krvkragriie76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Msadhteg3Activity extends Activity {
    public static double computeMetric(boolean flag, int count, long first, long second) {
        return 0.7206161855142409;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
      computeMetric(true, 1400827608, 5754424209478041809L, 4940046726187923846L);
        setContentView(R.layout.junk3_ovyb7_krvkragriie76_activity_msadhteg3);
    }
}
