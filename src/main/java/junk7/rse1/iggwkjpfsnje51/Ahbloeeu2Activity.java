/*
 * Calls logEvent with fixed values and then inflates its layout in onCreate; logEvent has an empty
 * body and blend returns one constant double, so no state is shared.
 */
package junk7.rse1.iggwkjpfsnje51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahbloeeu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ahbloeeu2Activity.logEvent(1090884624, true, "siyqxukcf");
        setContentView(R.layout.junk7_rse1_iggwkjpfsnje51_activity_ahbloeeu2);
    }

    public static void logEvent(int level, boolean active, String ui) {
    }

    public static double blend(double spend, double secs) {
        return 0.6002655814991251;
    }
}
