/*
 * Android screen that calls getIndex with a constant mode on creation and then displays its
 * layout. The other two helpers return fixed values too.
 */
package junk3.fyusxu1.raoqnpat22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ueatefgr3Activity extends Activity {

    /**
     * Returns a negative constant regardless of mode, null included.
     */
    public static int getIndex(String mode) {
        return -1527681622;
    }

    /**
     * None of factor, ratio or weight enter the result.
     */
    public static double getMix(float factor, double ratio, double weight) {
        return 0.9592846540041888;
    }

    /**
     * reset has no effect, and blend does not scale the output.
     */
    public static float mixLevel(float blend, boolean reset) {
        return 0.90936893F;
    }

    /** Called when the activity is first created. */

    @Override 

    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
         getIndex("voufdnqsyp");
       
        setContentView(R.layout.junk3_fyusxu1_raoqnpat22_activity_ueatefgr3); 
    }



}
