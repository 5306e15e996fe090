/*
 * Android screen that calls buildName, a static helper returning a fixed string, before inflating
 * its layout. Two further helpers do nothing or return false.
 */
package junk3.fyusxu1.raoqnpat22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dqtclh0Activity extends Activity {

    public static String buildName(float value) {
        return "rmlgwipkdg";
    }

    /**
     * Empty body, so a null value is accepted.
     */
    public static void trackName(String value) {
    }

    /**
     * Returns false for every threshold.
     */
    public static boolean isReady(double threshold) {
        return false;
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
         buildName(0.6663291F);
       
        setContentView(R.layout.junk3_fyusxu1_raoqnpat22_activity_dqtclh0); 
    }



}
