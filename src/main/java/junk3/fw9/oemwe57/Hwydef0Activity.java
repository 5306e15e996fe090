/*
 * Android screen declaring four static helpers that return constants or do nothing. onCreate calls
 * none of them and only runs the base setup and inflates its layout.
 */
package junk3.fw9.oemwe57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hwydef0Activity extends Activity {

    public static double getScale() {
        return 0.09555667747891872;
    }

    public static boolean isVisible(float value, float scale, boolean fade) {
        return true;
    }

    /**
     * Returns the same literal for any factor, flags or bias.
     */
    public static String buildTitle(float factor, int flags, double bias) {
        return "chyqsb";
    }

    /**
     * Empty body, so the note may be null and nothing is logged.
     */
    public static void logNote(long stamp, boolean active, String note) {
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
       
        setContentView(R.layout.junk3_fw9_oemwe57_activity_hwydef0); 
    }



}
