/*
 * Displays one screen from a layout resource; its three integer getters return fixed values
 * regardless of arguments, and onCreate calls none of them before inflating the layout.
 */
package junk4.rwigiw3.ejpfqtao48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sykcoi5Activity extends Activity {



    
    public static int getFlags(int threshold, float size, float index) {
return -629681494;
}

public static int getIndex(int capacity) {
return 1759400921;
}

public static int getMode(float width) {
return -1683305386;
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rwigiw3_ejpfqtao48_activity_sykcoi5);
    }
}
