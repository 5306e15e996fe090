/*
 * Android screen that reads a constant float through a static getter during creation and then
 * displays its layout.
 */
package junk3.fp5.uhgejtbsjwyg7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rakkerm3Activity extends Activity {

    /**
     * Returns the same float literal on each call and has no parameters or state.
     */
    public static float getOffset() {
        return 0.99568444F;
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
         getOffset();
       
        setContentView(R.layout.junk3_fp5_uhgejtbsjwyg7_activity_rakkerm3); 
    }



}
