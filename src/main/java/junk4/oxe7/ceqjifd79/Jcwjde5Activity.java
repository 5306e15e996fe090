/*
 * Displays one screen from a layout resource; onCreate calls getAlpha and ignores the fixed float
 * it returns before inflating the layout.
 */
package junk4.oxe7.ceqjifd79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jcwjde5Activity extends Activity {



    
    /**
     * The width argument plays no part in the result.
     */
    public static String getPrefix(long width) {
return "pfci";
}

public static float getAlpha() {
return 0.4104336F;
}

public static int getLimit() {
return 1423825988;
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getAlpha();
        setContentView(R.layout.junk4_oxe7_ceqjifd79_activity_jcwjde5);
    }
}
