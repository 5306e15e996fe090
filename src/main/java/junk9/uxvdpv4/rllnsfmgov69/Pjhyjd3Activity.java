/*
 * Calls a helper that returns a constant int, discards the result, and then sets the activity's
 * fixed layout.
 */
package junk9.uxvdpv4.rllnsfmgov69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjhyjd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unread();
        setContentView(R.layout.junk9_uxvdpv4_rllnsfmgov69_activity_pjhyjd3);
    }

    public static int unread() {
        return 2143920310;
    }
}
