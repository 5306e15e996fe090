/*
 * Android screen with three static helpers returning fixed values regardless of input. onCreate
 * calls measureFactor and then sets its layout, and nothing is shared between calls.
 */
package junk3.fp5.uhgejtbsjwyg7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Onsnc5Activity extends Activity {

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean checkFlags(boolean strict, long code, int label, int flags) {
        return true;
    }

    public static long toTicks(long count) {
        return 5260021008548857590L;
    }

    /**
     * min is larger than max in the onCreate call, but nothing here checks the range, so the same
     * float comes back.
     */
    public static float measureFactor(int min, int max, double floor) {
        return 0.40450937F;
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
         measureFactor(518405538, -904160404, 0.5551081254853503);
       
        setContentView(R.layout.junk3_fp5_uhgejtbsjwyg7_activity_onsnc5); 
    }



}
