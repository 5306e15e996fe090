/*
 * Android screen that calls computeSeed during creation and then inflates its layout. The class
 * also has a constant rate getter and an empty reset.
 */
package junk3.fyusxu1.raoqnpat22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Unlca6Activity extends Activity {

    public static double getRate() {
        return 0.4483966786793818;
    }

    /**
     * Empty body, so delay, size and scale change nothing.
     */
    public static void reset(long delay, int size, int scale) {
    }

    /**
     * Returns the same long for any blend, so it cannot vary between runs.
     */
    public static long computeSeed(float blend) {
        return 3342422549416223738L;
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
         computeSeed(0.3064505F);
       
        setContentView(R.layout.junk3_fyusxu1_raoqnpat22_activity_unlca6); 
    }



}
