/*
 * Android screen with three static helpers, each returning a fixed number regardless of arguments.
 * onCreate calls loadFactor before inflating the layout.
 */
package junk3.fw9.oemwe57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ktpnhs7Activity extends Activity {

    /**
     * kind is never read, so null is accepted, and the count returned is constant.
     */
    public static int countItems(boolean reset, float limit, String kind) {
        return 888248247;
    }

    /**
     * The returned double does not depend on amount, tag, flags or limit.
     */
    public static double measureLoad(long amount, String tag, int flags, double limit) {
        return 0.04978114653520549;
    }

    public static double loadFactor() {
        return 0.15070357021566572;
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
         loadFactor();
       
        setContentView(R.layout.junk3_fw9_oemwe57_activity_ktpnhs7); 
    }



}
