/*
 * Android screen with four static helpers that return fixed numbers or strings. onCreate shows its
 * layout first and then calls readWeight, whose result depends on neither argument.
 */
package junk3.fw9.oemwe57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obfgutwgb5Activity extends Activity {

    /**
     * Returns a negative constant for any bias.
     */
    public static int getPriority(double bias) {
        return -511916802;
    }

    public static String buildPrefix(boolean queue, double floor) {
        return "lnpkrjnnc";
    }

    public static float readWeight(long amount, String label) {
        return 0.5708747F;
    }

    /**
     * Gives the same string for every limit, NaN included.
     */
    public static String formatTag(float limit) {
        return "uyyfdj";
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
       
        setContentView(R.layout.junk3_fw9_oemwe57_activity_obfgutwgb5); 
        // Placed after setContentView, so it runs once the layout is inflated.
        readWeight(-5333916944024647432L, "nrrwhjsfu");
    }



}
