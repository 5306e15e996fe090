/*
 * Calls a helper that returns a constant string regardless of its flag, discards it, and then sets
 * a fixed layout.
 */
package junk9.uxvdpv4.rllnsfmgov69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Svemqyamw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preview(true);
        setContentView(R.layout.junk9_uxvdpv4_rllnsfmgov69_activity_svemqyamw1);
    }

    public static String preview(boolean cursorBlocDelete) {
        return "euwhshkks";
    }

}
