/*
 * Android screen that calls a static helper returning a fixed string during creation, then
 * inflates its layout as the content view.
 */
package junk3.fp5.uhgejtbsjwyg7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bdhoklph7Activity extends Activity {

    /**
     * Yields the same literal every time, so callers get identical text.
     */
    public static String getLabel() {
        return "cvjsbyjw";
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
         getLabel();
       
        setContentView(R.layout.junk3_fp5_uhgejtbsjwyg7_activity_bdhoklph7); 
    }



}
