/*
 * Android screen that calls getTimestamp with fixed arguments during creation and then inflates
 * its layout.
 */
package junk3.fyusxu1.raoqnpat22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ngkiakg1Activity extends Activity {

    /**
     * Returns a fixed negative long, and since name, size and replace are not read, it reads no
     * clock.
     */
    public static long getTimestamp(String name, float size, boolean replace) {
        return -8752812768533857007L;
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
         getTimestamp("ohblnfww", 0.356153F, false);
       
        setContentView(R.layout.junk3_fyusxu1_raoqnpat22_activity_ngkiakg1); 
    }



}
