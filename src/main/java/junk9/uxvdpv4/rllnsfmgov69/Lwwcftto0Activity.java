/*
 * Passes fixed values to a helper before setting a fixed layout. That helper returns a constant
 * float without using them, and the other helper always reports true.
 */
package junk9.uxvdpv4.rllnsfmgov69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lwwcftto0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startPacker(0.5574303f, -182843201, true);
        setContentView(R.layout.junk9_uxvdpv4_rllnsfmgov69_activity_lwwcftto0);
    }

    public static float startPacker(float ticketState, int buttonCaptionTextContext, boolean vipUrlH) {
        return 0.92090654f;
    }

    public static boolean isEmployee() {
        return true;
    }
}
