/*
 * Inflates its layout when the screen is created, then calls one static helper; each helper
 * returns a fixed value regardless of its arguments.
 */
package junk3.ofpyg0.igesjwutjjb43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ebygiq3Activity extends Activity {
    public static long computeStamp(boolean flag, float ratio, double amount) {
        return 6754391402591721892L;
    }
    public static boolean isReady(String text) {
        return true;
    }
    public static double scaleValue(long value) {
        return 0.6792079432615988;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_ofpyg0_igesjwutjjb43_activity_ebygiq3);
      // Runs after setContentView, so the layout is already in place; computeStamp returns the
      // same long for any input, and the value is dropped.
      computeStamp(false, 0.34464836F, 0.6656015127243827);
    }
}
