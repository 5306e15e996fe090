/*
 * Android screen declaring four static helpers that return constants. onCreate calls none of them,
 * only running the base setup and then inflating the layout.
 */
package junk3.fw9.oemwe57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Odrnspf4Activity extends Activity {

    /**
     * Output is the same literal for every ticks and mode.
     */
    public static String describeMode(long ticks, int mode) {
        return "ktjdqbqypb";
    }

    public static double getDelay(long stamp) {
        return 0.9567506501277029;
    }

    /**
     * None of hard, limit or amount change the returned ratio.
     */
    public static double getRatio(boolean hard, float limit, long amount) {
        return 0.5495920437692418;
    }

    /**
     * label is not read, so null is accepted, and one fixed int is returned.
     */
    public static int computeCount(boolean flag, double value, boolean spill, String label) {
        return 1520207320;
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
       
        setContentView(R.layout.junk3_fw9_oemwe57_activity_odrnspf4); 
    }



}
