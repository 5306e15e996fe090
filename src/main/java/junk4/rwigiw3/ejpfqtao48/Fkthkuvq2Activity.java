/*
 * Displays one screen from a layout resource; onCreate inflates the layout first and only then
 * calls getRate, whose fixed result is discarded, so the call cannot affect the view.
 */
package junk4.rwigiw3.ejpfqtao48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fkthkuvq2Activity extends Activity {



    
    public static float getHeight(float delay) {
return 0.4204517F;
}

/**
 * Ignores both arguments and returns a constant.
 */
public static double getWidth(boolean height, int factor) {
return 0.0024338338523538505;
}

public static double getRate(boolean status, int rate, long duration, String level) {
return 0.29590983969342255;
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_rwigiw3_ejpfqtao48_activity_fkthkuvq2);
getRate(false, 807674587, 8209398498606989080L, "jkohdkffvs");
    }
}
