/*
 * Android screen offering three static helpers. onCreate inflates its layout and then calls
 * scoreEntry, which returns a fixed float.
 */
package junk3.fw9.oemwe57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nbbgi6Activity extends Activity {

    /**
     * Empty body, and calling it changes nothing since the class holds no state.
     */
    public static void resetState() {
    }

    /**
     * Gives the same float for any value, threshold or kind.
     */
    public static float scoreEntry(long value, double threshold, String kind) {
        return 0.7393695F;
    }

    /**
     * Returns a fixed string regardless of token.
     */
    public static String buildCode(long token) {
        return "txyrveoqa";
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
       
        setContentView(R.layout.junk3_fw9_oemwe57_activity_nbbgi6); 
        scoreEntry(-437890608289562724L, 0.6450280562755115, "glwvcatkim");
    }



}
