/*
 * Calls isEnabled, which returns true unconditionally, and then sets its layout; getOffset
 * likewise returns one fixed double, and neither helper keeps state.
 */
package junk3.ofpyg0.igesjwutjjb43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sgmwgj0Activity extends Activity {
    public static boolean isEnabled() {
        return true;
    }
    public static double getOffset() {
        return 0.07035945248407871;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
      isEnabled();
        setContentView(R.layout.junk3_ofpyg0_igesjwutjjb43_activity_sgmwgj0);
    }
}
