/*
 * Displays one screen from a layout resource; here the layout is set first and the threshold
 * getter is called afterwards, with its result discarded.
 */
package junk4.onjb1.bykxuafgcxpcxi33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ogmnaeem5Activity extends Activity {



    
    /**
     * Empty body, so any count, including zero or a negative value, is accepted with no effect.
     */
    public static void setDelay(long count) {

}

public static double getThreshold(boolean metric, boolean factor, double index, boolean speed) {
return 0.23993561329335722;
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_onjb1_bykxuafgcxpcxi33_activity_ogmnaeem5);
getThreshold(false, true, 0.2222469502057336, false);
    }
}
