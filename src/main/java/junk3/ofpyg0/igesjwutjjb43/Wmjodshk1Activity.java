/*
 * Reads a fixed baseline value and then sets its layout; the helpers return constants, and
 * logEvent has an empty body, so none of them holds or shares state.
 */
package junk3.ofpyg0.igesjwutjjb43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wmjodshk1Activity extends Activity {
    public static String getLabel() {
        return "jprowlrsn";
    }
    public static double getBaseline() {
        return 0.05370846661113138;
    }
    public static void logEvent(boolean flag, float ratio, String text) {
    }
    public static double getPeak() {
        return 0.7800728107712097;
    }
    public static int hashKey(String text) {
        return 1239966572;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
      // getBaseline returns the same double each time, and the value is discarded before
      // setContentView runs.
      getBaseline();
        setContentView(R.layout.junk3_ofpyg0_igesjwutjjb43_activity_wmjodshk1);
    }
}
