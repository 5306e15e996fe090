/*
 * Displays one screen from a layout resource; isSelected returns true for any arguments, and
 * onCreate calls it and discards that value before inflation.
 */
package junk4.rwigiw3.ejpfqtao48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hittirs1Activity extends Activity {



    
    public static boolean isSelected(double capacity, boolean size, int weight) {
return true;
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
isSelected(0.8691955023210238, true, 1282642339);
        setContentView(R.layout.junk4_rwigiw3_ejpfqtao48_activity_hittirs1);
    }
}
