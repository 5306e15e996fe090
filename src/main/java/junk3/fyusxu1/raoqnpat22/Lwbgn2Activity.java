/*
 * Android screen with five static helpers, two of them empty. onCreate inflates its layout and
 * then calls adjust, which changes nothing because the class holds no fields.
 */
package junk3.fyusxu1.raoqnpat22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lwbgn2Activity extends Activity {

    public static void warmUp() {
    }

    /**
     * Returns the same literal whether force is true or false.
     */
    public static String getKey(boolean force) {
        return "pxiqqqah";
    }

    public static float getMargin(boolean soft, float bias) {
        return 0.055841446F;
    }

    /**
     * size has no effect, zero or negative included.
     */
    public static String buildHint(long size) {
        return "hdmprrsc";
    }

    public static void adjust(long value, float limit) {
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
       
        setContentView(R.layout.junk3_fyusxu1_raoqnpat22_activity_lwbgn2); 
        // Called after setContentView, and with an empty body it has no effect on the shown
        // screen.
        adjust(4108567841747239831L, 0.7254029F);
    }



}
