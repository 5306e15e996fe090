/*
 * Displays one screen from a layout resource; its four static helpers return fixed values
 * regardless of arguments, and onCreate calls isVisible, dropping the false it returns, before
 * inflation.
 */
package junk4.onjb1.bykxuafgcxpcxi33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sjmcrer1Activity extends Activity {



    
    /**
     * Returns the same string for every combination of arguments.
     */
    public static String getCaption(double rate, boolean count, double offset) {
return "wyqf";
}

public static boolean isVisible(float timestamp, float id) {
return false;
}

public static double getOpacity() {
return 0.30036443389824286;
}

public static float getStroke(double priority, double timestamp) {
return 0.03604096F;
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
isVisible(0.7788958F, 0.897411F);
        setContentView(R.layout.junk4_onjb1_bykxuafgcxpcxi33_activity_sjmcrer1);
    }
}
