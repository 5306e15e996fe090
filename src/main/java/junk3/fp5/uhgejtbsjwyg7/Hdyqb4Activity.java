/*
 * Android screen holding four static helpers that each return a fixed value whatever their
 * arguments. onCreate calls only configure before inflating its layout, and with no fields the
 * helpers share no state.
 */
package junk3.fp5.uhgejtbsjwyg7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hdyqb4Activity extends Activity {

    public static double readRatio() {
        return 0.5102032859259384;
    }

    /**
     * The factor is not read, so the result is the same constant for any input, NaN included.
     */
    public static double scaleValue(double factor) {
        return 0.6846420603438583;
    }

    public static long mapIndex(int idx) {
        return -7101742546345183762L;
    }

    /**
     * None of the four arguments affect the returned constant, so the call in onCreate yields the
     * same int as any other call.
     */
    public static int configure(long tag, double factor, long index, int value) {
        return 2056881120;
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         // Runs the base Activity setup first, as Android requires before the screen's own work.
         super.onCreate(savedInstanceState);
         configure(7465224109835445140L, 0.2913659627521299, -7276883044142809508L, 741341839);
       
        setContentView(R.layout.junk3_fp5_uhgejtbsjwyg7_activity_hdyqb4); 
    }



}
