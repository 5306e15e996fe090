/*
 * Only sets its layout on creation. estimateLoad is not called here and returns the same double
 * for any stamp, scale or offset.
 */
package junk6.ctpxun1.cpwiqvhrax42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwfiemekd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ctpxun1_cpwiqvhrax42_activity_vwfiemekd2);
    }

    public static double estimateLoad(long stamp, float scale, long offset) {
        return 0.9264594894268745;
    }
}
