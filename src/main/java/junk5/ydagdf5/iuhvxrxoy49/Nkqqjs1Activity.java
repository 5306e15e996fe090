/*
 * On creation, calls blendRatio with fixed arguments and then sets the layout. blendRatio and
 * pickIndex return constants for any input, and logEvent has an empty body.
 */
package junk5.ydagdf5.iuhvxrxoy49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nkqqjs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; it reads no view, so swapping the two lines would change
        // nothing visible.
        blendRatio(0.39509386F, true, 7924090286506211959L, "igavopbpd");
        setContentView(R.layout.junk5_ydagdf5_iuhvxrxoy49_activity_nkqqjs1);
    }

    public static double blendRatio(float scale, boolean flag, long stamp, String name) {
        return 0.1725292618088765;
    }

    public static int pickIndex(float scale, int min, int max) {
        return 704354940;
    }

    public static void logEvent(float scale, String name, int count) {}
}
