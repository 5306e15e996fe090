/*
 * Activity that runs verifyState with fixed arguments before setting its layout. Both checks
 * return true for every input, so no argument combination can make them fail.
 */
package junk1.gmmxj4.merxjjwxb88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mvxxeirso3Activity extends Activity {

    public static boolean verifyState(boolean value, boolean index, String offset, float flag) {
        return true;
	}

    public static boolean isValid(float metric, boolean enabled, double offset, long seed) {
        return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check's outcome does not gate the setContentView call below; the layout loads either
        // way.
        verifyState(false, false, "bntrfrui", 0.018147767F);
        setContentView(R.layout.junk1_gmmxj4_merxjjwxb88_activity_mvxxeirso3);
    }
}
