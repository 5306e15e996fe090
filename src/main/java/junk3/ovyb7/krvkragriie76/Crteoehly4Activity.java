/*
 * onCreate only sets the layout and calls none of the five static helpers. Those helpers return
 * fixed values or, in the case of applyColor, do nothing, and they share no state.
 */
package junk3.ovyb7.krvkragriie76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Crteoehly4Activity extends Activity {
    public static int pickColor(float ratio) {
        return 1564795198;
    }
    public static boolean isVisible() {
        return true;
    }
    public static void applyColor(String text) {
    }
    public static float getAlpha(int count) {
        return 0.85183406F;
    }
    public static double getWidth() {
        return 0.25974218216038003;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_ovyb7_krvkragriie76_activity_crteoehly4);
    }
}
