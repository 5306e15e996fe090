/*
 * Android screen holding four static helpers, one with an empty body and three returning
 * constants. onCreate calls isEligible before inflating the layout, and since no fields are kept,
 * calls do not affect each other.
 */
package junk3.fp5.uhgejtbsjwyg7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Plilcxeq1Activity extends Activity {

    /**
     * Empty body that records nothing, whatever amount or ratio is passed.
     */
    public static void recordSample(double amount, float ratio) {
    }

    public static double sampleRate() {
        return 0.0994381648576147;
    }

    /**
     * Returns false for all inputs, even with force set to true as onCreate passes.
     */
    public static boolean isEligible(boolean force, float cap, double factor, boolean cold) {
        return false;
    }

    /**
     * tag is never read, so a null tag causes no error here.
     */
    public static long hashLabel(double threshold, int step, String tag) {
        return -6887379984478796368L;
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
         isEligible(true, 0.057863057F, 0.002485128393512004, true);
       
        setContentView(R.layout.junk3_fp5_uhgejtbsjwyg7_activity_plilcxeq1); 
    }



}
