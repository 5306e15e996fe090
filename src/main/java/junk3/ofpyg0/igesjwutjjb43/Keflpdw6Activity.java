/*
 * Calls one static helper when the screen is created, then inflates its layout; all three helpers
 * return fixed constants and read none of their parameters.
 */
package junk3.ofpyg0.igesjwutjjb43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Keflpdw6Activity extends Activity {
    public static String buildName(boolean flag, int count, long first, long second) {
        return "crvedkbt";
    }
    public static float getWeight() {
        return 0.99926853F;
    }
    public static float getRatio(boolean flag, long value) {
        return 0.3072359F;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
      // buildName returns the same string for any flag, count or longs, and that string is not
      // stored.
      buildName(false, 26945606, -3255568425937258201L, -5753137623976225387L);
        setContentView(R.layout.junk3_ofpyg0_igesjwutjjb43_activity_keflpdw6);
    }
}
