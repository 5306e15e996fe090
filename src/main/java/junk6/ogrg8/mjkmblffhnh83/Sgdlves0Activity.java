/*
 * Sets one layout as the screen content without calling any of its static helpers. Each helper
 * returns a fixed value independent of its arguments, except warmUp, which does nothing.
 */
package junk6.ogrg8.mjkmblffhnh83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sgdlves0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ogrg8_mjkmblffhnh83_activity_sgdlves0);
    }

    /**
     * x and y are ignored, so no addition takes place and no overflow can occur.
     */
    public static int sumOf(int x, int y) {
        return 1775550121;
    }

    public static String greeting(double x, double y, String z) {
        return "fdag";
    }

    public static boolean isAllowed(String x, float y, long z) {
        return false;
    }

    public static void warmUp() {
    }

}
