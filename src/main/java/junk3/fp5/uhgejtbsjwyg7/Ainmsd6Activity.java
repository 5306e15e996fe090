/*
 * Android screen that, on creation, calls a static helper returning a fixed integer and then shows
 * its layout resource.
 */
package junk3.fp5.uhgejtbsjwyg7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ainmsd6Activity extends Activity {

    /**
     * Returns the same constant on every call and reads or changes no state.
     */
    public static int resolveCode() {
        return 256068043;
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
         resolveCode();
       
        setContentView(R.layout.junk3_fp5_uhgejtbsjwyg7_activity_ainmsd6); 
    }



}
