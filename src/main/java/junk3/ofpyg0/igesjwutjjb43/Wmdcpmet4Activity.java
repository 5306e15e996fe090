/*
 * Fetches a fixed tag string when the screen is created and then inflates its layout; its four
 * static helpers return constants and take no account of their arguments.
 */
package junk3.ofpyg0.igesjwutjjb43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wmdcpmet4Activity extends Activity {
    public static boolean matchesLimit(float first, int firstCount, float second, int secondCount) {
        return false;
    }
    public static float getMargin() {
        return 0.20732337F;
    }
    public static double measureSpan(int first, float ratio, int second) {
        return 0.2832389582035527;
    }
    public static String getTag() {
        return "alenva";
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
      // The tag is fetched but not kept, so this line does not change the layout shown.
      getTag();
        setContentView(R.layout.junk3_ofpyg0_igesjwutjjb43_activity_wmdcpmet4);
    }
}
