/*
 * Displays one screen from a layout resource; five static helpers each return a fixed value
 * without touching their arguments or any shared state, and onCreate calls getMultiplier,
 * discarding the result, before inflation.
 */
package junk4.oxe7.ceqjifd79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Getps0Activity extends Activity {



    
    public static float getMultiplier(long weight, double mode) {
return 0.11201179F;
}

public static boolean isActive() {
return true;
}

public static int getColor(boolean threshold, String priority, String margin) {
return 1674927611;
}

/**
 * Returns the same string for both true and false.
 */
public static String getSuffix(boolean speed) {
return "iswo";
}

public static double getFactor(long timestamp, boolean height, double limit) {
return 0.876311695144841;
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getMultiplier(-527117130146419298L, 0.9639060800185677);
        setContentView(R.layout.junk4_oxe7_ceqjifd79_activity_getps0);
    }
}
