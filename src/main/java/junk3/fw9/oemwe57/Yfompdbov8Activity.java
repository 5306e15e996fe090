/*
 * Android screen that calls the empty logEvent helper during creation and then inflates its
 * layout. Two more static helpers return constants.
 */
package junk3.fw9.oemwe57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yfompdbov8Activity extends Activity {

    /**
     * Empty body, so nothing is written for any key, value, score or stamp.
     */
    public static void logEvent(String key, String value, double score, long stamp) {
    }

    /**
     * Returns the same int for any key, null included.
     */
    public static int lookupCode(String key) {
        return 72705770;
    }

    /**
     * value and bias don't affect the returned double.
     */
    public static double scoreRate(long value, float bias) {
        return 0.14031798608540547;
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
         logEvent("awtgegc", "hjlcxjb", 0.6224139181502669, 4533511820876406433L);
       
        setContentView(R.layout.junk3_fw9_oemwe57_activity_yfompdbov8); 
    }



}
