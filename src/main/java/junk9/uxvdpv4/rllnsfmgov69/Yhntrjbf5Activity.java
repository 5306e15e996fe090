/*
 * Runs a check before setting a fixed layout but drops its result. One helper always returns true
 * and the other always returns false, and neither reads its input.
 */
package junk9.uxvdpv4.rllnsfmgov69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhntrjbf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        check(0.6240931919470407d);
        setContentView(R.layout.junk9_uxvdpv4_rllnsfmgov69_activity_yhntrjbf5);
    }

    public static boolean check(double statusThreeEmail) {
        return true;
    }

    /**
     * Gives false for every combination of arguments.
     */
    public static boolean validate(double bindPhoneShowPhone, long rightBackFilterPromo, boolean categoryStr, String wasteStock) {
        return false;
    }
}
