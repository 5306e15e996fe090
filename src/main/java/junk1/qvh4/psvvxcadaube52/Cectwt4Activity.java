/*
 * Screen that runs adjustLevel before inflating its layout; baseLevel just returns a constant and
 * is not called here.
 */
package junk1.qvh4.psvvxcadaube52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cectwt4Activity extends Activity {

    public static double baseLevel() {
        return 0.25329716599233343;
    }

    /**
     * Has no body, so none of its inputs change anything.
     */
    public static void adjustLevel(double base, int count, boolean enabled) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.13777998352721177, 1779633813, true);
        setContentView(R.layout.junk1_qvh4_psvvxcadaube52_activity_cectwt4);
    }

}
