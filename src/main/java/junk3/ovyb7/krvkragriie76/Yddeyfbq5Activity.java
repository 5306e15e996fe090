/*
 * Calls getName and then sets its layout; all four helpers return fixed values and take no account
 * of their boolean, string or double arguments.
 */
package junk3.ovyb7.krvkragriie76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yddeyfbq5Activity extends Activity {
    public static double getBlend(boolean first, boolean second, boolean third) {
        return 0.9997054249357795;
    }
    public static long getTimestamp(boolean first, String text, boolean second, double amount) {
        return 5239613517546822282L;
    }
    public static String getName() {
        return "wqpneyru";
    }
    public static double getDelay() {
        return 0.7203503052001387;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
      // getName returns the same string each time, and the result is dropped, so it has no bearing
      // on the layout.
      getName();
        setContentView(R.layout.junk3_ovyb7_krvkragriie76_activity_yddeyfbq5);
    }
}
