/*
 * Android screen that calls getGain with a constant tag on creation and then shows its layout.
 * measureRatio returns a fixed double.
 */
package junk3.fyusxu1.raoqnpat22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pwfpxl4Activity extends Activity {

    /**
     * tag is not read, so any string, or null, yields the same float.
     */
    public static float getGain(String tag) {
        return 0.06588757F;
    }

    public static double measureRatio() {
        return 0.8133178790686236;
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
         getGain("heqveh");
       
        setContentView(R.layout.junk3_fyusxu1_raoqnpat22_activity_pwfpxl4); 
    }



}
