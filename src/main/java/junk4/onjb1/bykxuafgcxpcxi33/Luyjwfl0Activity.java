/*
 * Displays one screen from a layout resource; the static helpers take no account of their
 * arguments and return constants, and onCreate calls getWeight, discarding its result, before
 * inflation.
 */
package junk4.onjb1.bykxuafgcxpcxi33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Luyjwfl0Activity extends Activity {



    
    /**
     * Returns false for any input, including a null status.
     */
    public static boolean isEnabled(String status, float multiplier, double speed) {
return false;
}

public static float getWeight(int size, double id, boolean value) {
return 0.69848865F;
}

public static String getTitleLabel() {
return "jyfkttlxhg";
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getWeight(-1533528498, 0.597046882834843, false);
        setContentView(R.layout.junk4_onjb1_bykxuafgcxpcxi33_activity_luyjwfl0);
    }
}
