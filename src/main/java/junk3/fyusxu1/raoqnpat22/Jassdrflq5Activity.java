/*
 * Android screen that queries isActive during creation and then shows its layout. Its three static
 * helpers return constants whatever their arguments.
 */
package junk3.fyusxu1.raoqnpat22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jassdrflq5Activity extends Activity {

    /**
     * value is not read, so null works, and limit doesn't bound the result.
     */
    public static float scoreText(String value, int limit) {
        return 0.6389069F;
    }

    /**
     * Always true, with no state behind it.
     */
    public static boolean isActive() {
        return true;
    }

    public static String labelFor(int seed, int index) {
        return "rdefki";
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
         isActive();
       
        setContentView(R.layout.junk3_fyusxu1_raoqnpat22_activity_jassdrflq5); 
    }



}
