/*
 * Displays one screen from a layout resource; onCreate calls getCeiling, which ignores its float
 * argument, and drops the returned constant before inflation.
 */
package junk4.oxe7.ceqjifd79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xiwsvq1Activity extends Activity {



    
    public static double getCeiling(float threshold) {
return 0.10739082707784953;
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getCeiling(0.76996547F);
        setContentView(R.layout.junk4_oxe7_ceqjifd79_activity_xiwsvq1);
    }
}
