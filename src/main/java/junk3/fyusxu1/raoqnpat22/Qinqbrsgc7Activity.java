/*
 * Android screen that calls computeScore during creation and then inflates its layout. All three
 * static helpers return constants unaffected by their arguments.
 */
package junk3.fyusxu1.raoqnpat22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qinqbrsgc7Activity extends Activity {

    /**
     * Returns false for every weight, token and code.
     */
    public static boolean isAllowed(double weight, boolean token, float code) {
        return false;
    }

    /**
     * The four arguments don't change the returned string.
     */
    public static String buildToken(float code, boolean short_val, boolean flag, long tag) {
        return "sncuklxj";
    }

    /**
     * Neither tag nor mode is read, so nulls are accepted.
     */
    public static float computeScore(String tag, String mode) {
        return 0.3313192F;
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
         computeScore("nfeotnkcfm", "gxrjs");
       
        setContentView(R.layout.junk3_fyusxu1_raoqnpat22_activity_qinqbrsgc7); 
    }



}
