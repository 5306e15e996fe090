/*
 * Displays one screen from a layout resource; onCreate calls getSize with literal values, which it
 * ignores, discards the returned constant and then inflates the layout.
 */
package junk4.rwigiw3.ejpfqtao48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ggvps3Activity extends Activity {



    
    public static float getSize(float scale, float priority, boolean flags, long delay) {
return 0.49489838F;
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getSize(0.77029264F, 0.8508481F, false, 8905967693326975232L);
        setContentView(R.layout.junk4_rwigiw3_ejpfqtao48_activity_ggvps3);
    }
}
