/*
 * An Android screen that reads a fixed header string in onCreate and then sets its layout. Its
 * three static helpers each return a constant and hold no state.
 */
package junk9.vgjo3.byetesvjoerhn54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wapxysiuv5Activity extends Activity {
    /**
     * Returns the same float for any radius, including negative or NaN values.
     */
    public static float clampRadius(float radius) {
        return 0.7844575f;
    }

    public static String getHeader() {
        return "xmiws";
    }

    /**
     * The float argument has no effect on the returned string.
     */
    public static String formatLabel(float dep) {
        return "rxiacn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeader();
        setContentView(R.layout.junk9_vgjo3_byetesvjoerhn54_activity_wapxysiuv5);
    }
}
