/*
 * Calls rankScore with fixed values before setting the layout. rankScore returns one constant for
 * any inputs, and resetRank has an empty body, so no state is kept between calls.
 */
package junk6.dsn7.ivrwlgsir30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Epygllyrb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankScore(0.9942986990794691, 0.36634117F, 0.6355490337518125, 0.7525570788440218);
        setContentView(R.layout.junk6_dsn7_ivrwlgsir30_activity_epygllyrb0);
    }

    public static int rankScore(double value, float scale, double ratio, double other) {
        return 308749901;
    }

    public static void resetRank(boolean flag, int index) {}
}
