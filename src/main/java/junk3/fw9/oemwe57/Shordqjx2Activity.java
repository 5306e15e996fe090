/*
 * Android screen with five static helpers, two of them empty. onCreate inflates its layout and
 * then calls flush, which does nothing.
 */
package junk3.fw9.oemwe57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shordqjx2Activity extends Activity {

    public static void flush() {
    }

    /**
     * Empty body, so quiet has no effect.
     */
    public static void applyToggle(boolean quiet) {
    }

    public static int getBudget() {
        return 2069241194;
    }

    /**
     * Returns the same long for any kind, value or mute.
     */
    public static long deriveId(int kind, float value, boolean mute) {
        return 1329715886634798907L;
    }

    public static double getWeight() {
        return 0.6846402868395984;
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
       
        setContentView(R.layout.junk3_fw9_oemwe57_activity_shordqjx2); 
        // Runs after the layout is set, and since flush is empty, moving it changes no behaviour.
        flush();
    }



}
