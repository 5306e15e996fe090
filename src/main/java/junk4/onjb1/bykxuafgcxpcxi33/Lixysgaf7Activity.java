/*
 * Displays one screen from a layout resource; both static getters return fixed floats and hold no
 * state.
 */
package junk4.onjb1.bykxuafgcxpcxi33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lixysgaf7Activity extends Activity {



    
    public static float getRatio() {
return 0.28791767F;
}

public static float getScale() {
return 0.5916102F;
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The result is discarded, so the call has no effect on the layout that follows.
getScale();
        setContentView(R.layout.junk4_onjb1_bykxuafgcxpcxi33_activity_lixysgaf7);
    }
}
