/*
 * Calls a static method with an empty body before setting its layout, so creating the screen only
 * shows the layout.
 */
package junk3.ofpyg0.igesjwutjjb43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gqtjw2Activity extends Activity {
    public static void applySettings(double amount, float ratio) {
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
      // applySettings has no body, so these arguments change nothing.
      applySettings(0.4070115746665197, 0.5092815F);
        setContentView(R.layout.junk3_ofpyg0_igesjwutjjb43_activity_gqtjw2);
    }
}
