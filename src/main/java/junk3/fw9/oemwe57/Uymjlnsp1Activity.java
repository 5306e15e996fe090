/*
 * Android screen that passes four constants to computeBias during creation, before inflating its
 * layout, and the method returns a fixed float.
 */
package junk3.fw9.oemwe57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uymjlnsp1Activity extends Activity {

    /**
     * Neither string is read, so a null mode or key is accepted, and seed and tag don't alter the
     * result.
     */
    public static float computeBias(long seed, String mode, long tag, String key) {
        return 0.52480394F;
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
         computeBias(7685390338070667142L, "erjtew", 7159051266779896754L, "htqwrbaac");
       
        setContentView(R.layout.junk3_fw9_oemwe57_activity_uymjlnsp1); 
    }



}
