/*
 * Displays one screen from a layout resource after calling an empty static method from onCreate,
 * so that call changes nothing before inflation.
 */
package junk4.onjb1.bykxuafgcxpcxi33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cumskpgtm6Activity extends Activity {



    
    public static void adjustLayout(double value, float scale, String mode, float offset) {

}

public static void applyState(int state) {

}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The argument is ignored, since applyState has an empty body.
applyState(-422812047);
        setContentView(R.layout.junk4_onjb1_bykxuafgcxpcxi33_activity_cumskpgtm6);
    }
}
