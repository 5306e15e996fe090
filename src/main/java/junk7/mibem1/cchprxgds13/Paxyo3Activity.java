/*
 * Activity that calls a static hint formatter before inflating its layout; its five helpers keep
 * no state, and each is empty or returns a fixed value whatever it is given.
 */
package junk7.mibem1.cchprxgds13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Paxyo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatHint(true);
        setContentView(R.layout.junk7_mibem1_cchprxgds13_activity_paxyo3);
    }

    public static int selectColor(boolean budget) {
        return 1466118750;
    }

    public static String formatHint(boolean factor) {
        return "cmelxeaost";
    }

    public static void resetState() {
    }

    public static String composeMessage(String date, boolean position, float quota) {
        return "lcfuwlvxnd";
    }

    /**
     * Reports false on every call.
     */
    public static boolean isActive() {
        return false;
    }
}
