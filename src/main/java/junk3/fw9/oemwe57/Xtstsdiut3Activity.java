/*
 * Android screen whose onCreate calls applyOptions, an empty static method, before showing its
 * layout. describeTag returns a fixed string.
 */
package junk3.fw9.oemwe57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xtstsdiut3Activity extends Activity {

    /**
     * Empty body, so the arguments passed from onCreate change nothing.
     */
    public static void applyOptions(boolean keep, long ticks, float amount, boolean reuse) {
    }

    /**
     * info is never read, and the same literal comes back for any input.
     */
    public static String describeTag(float gain, boolean hard, String info, double step) {
        return "scpvaurapn";
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
         applyOptions(true, 2027219627449366437L, 0.2320612F, true);
       
        setContentView(R.layout.junk3_fw9_oemwe57_activity_xtstsdiut3); 
    }



}
