/*
 * Shows a layout resource when the screen is created, after running one static check with fixed
 * arguments. All five static helpers return fixed constants and ignore their arguments, so no call
 * order or shared state matters.
 */
package junk3.ofpyg0.igesjwutjjb43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cssmql5Activity extends Activity {
    public static long getSeed() {
        return 8472018656652009430L;
    }
    public static float readScale(boolean flag, String first, int count, String second) {
        return 0.069076F;
    }
    public static String buildLabel(long first, long second, boolean flag) {
        return "qohchlqrq";
    }
    public static String pickLabel(float first, float second, String text, int count) {
        return "hkuvkimhk";
    }
    public static boolean verifyTokens(long first, double firstAmount, long second, double secondAmount) {
        return true;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
      // verifyTokens returns true whatever it is given, and the result is not kept, so this call
      // does not change what the screen shows.
      verifyTokens(2456002904092996296L, 0.4282528843044211, 1101413889176815000L, 0.84997666106265);
        setContentView(R.layout.junk3_ofpyg0_igesjwutjjb43_activity_cssmql5);
    }
}
