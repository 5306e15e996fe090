/*
 * Displays one screen from a layout resource; four static helpers return constants without reading
 * arguments or state, and onCreate calls isSupported, ignoring the true it returns, before
 * inflating the layout.
 */
package junk4.rwigiw3.ejpfqtao48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rpaffjokg0Activity extends Activity {



    
    public static float getOffset() {
return 0.22203618F;
}

public static double getBias(long format, long limit) {
return 0.09585123181829569;
}

public static boolean isSupported(int capacity, int width) {
return true;
}

public static double getShift(long capacity, float duration) {
return 0.5466421285501338;
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
isSupported(817632833, 771971028);
        setContentView(R.layout.junk4_rwigiw3_ejpfqtao48_activity_rpaffjokg0);
    }
}
