/*
 * Android screen that sets its layout and then calls computeSlot, a static method returning a
 * fixed int whatever its four arguments.
 */
package junk3.fp5.uhgejtbsjwyg7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tsehlpnqk2Activity extends Activity {

    /**
     * label is not read, so null is accepted, and the result does not depend on the inputs.
     */
    public static int computeSlot(float ratio, String label, double value, boolean enabled) {
        return 1442769787;
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
       
        setContentView(R.layout.junk3_fp5_uhgejtbsjwyg7_activity_tsehlpnqk2); 
        // Runs after setContentView, so the layout is already in place when this executes.
        computeSlot(0.47036815F, "twlx", 0.7089049042383684, true);
    }



}
