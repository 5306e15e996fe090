/*
 * Shows one layout after calling weight with fixed arguments; weight and label each return a
 * constant whatever inputs they receive.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {
    /**
     * Returns the same double for any count and text, null included.
     */
    public static double weight(int count, String text) {
        return 0.3794172438382346;
    }
    public static String label(double amount, float ratio, int count, long value) {
        return "ojqsnlif";
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        weight(98665087, "wbrojwtn");
        setContentView(R.layout.junk4_ldi6_wnqtaoopdcxfcx84_activity_gawulwg1);
    }

}
