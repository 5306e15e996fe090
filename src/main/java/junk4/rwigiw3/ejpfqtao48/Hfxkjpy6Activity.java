/*
 * Displays one screen from a layout resource; both checks return false for every input, and
 * onCreate calls isMatch and ignores that result before inflating the layout.
 */
package junk4.rwigiw3.ejpfqtao48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hfxkjpy6Activity extends Activity {



    
    public static boolean isOpen(float rate, int timeout, float format) {
return false;
}

public static boolean isMatch(String content, int timeout, int score, String interval) {
return false;
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
isMatch("cloukhaw", -941032921, -1286562414, "kfqvhcgqvk");
        setContentView(R.layout.junk4_rwigiw3_ejpfqtao48_activity_hfxkjpy6);
    }
}
