/*
 * Shows one layout and, unusually, calls label after setContentView; every helper returns a fixed
 * constant for any input.
 */
package junk4.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LateLabelActivity extends Activity {
    /**
     * Returns the same long for any text, null included, so nothing is parsed.
     */
    public static long toValue(String text) {
        return 4976304844577593381L;
    }
    public static double toAmount(String text) {
        return 0.8181154679205458;
    }
    public static double weight(String text, boolean flag) {
        return 0.9043226204987486;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_iwih6_crcild62_activity_ubvkvw3);
        // The call comes after the layout is set, but since label returns a constant and touches
        // no state, moving it before setContentView would change nothing.
        label(987178414, 0.13261157459498563, 268946313);
    }
    public static String label(int first, double amount, int second) {
        return "dmxe";
    }
    public static long stamp(int count, float ratio) {
        return 7985607475072368934L;
    }

}
