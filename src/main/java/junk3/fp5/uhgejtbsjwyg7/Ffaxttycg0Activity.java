/*
 * Android screen whose onCreate passes a constant to a static method with an empty body, then sets
 * its layout.
 */
package junk3.fp5.uhgejtbsjwyg7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ffaxttycg0Activity extends Activity {

    /**
     * The body is empty, so any int, zero or negative included, leaves nothing changed.
     */
    public static void applyLevel(int val) {
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
         applyLevel(1970107295);
       
        setContentView(R.layout.junk3_fp5_uhgejtbsjwyg7_activity_ffaxttycg0); 
    }



}
