/*
 * Displays one screen from a layout resource; getMargin returns a fixed float and is not called by
 * onCreate.
 */
package junk4.oxe7.ceqjifd79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wsyamwo3Activity extends Activity {



    
    public static float getMargin() {
return 0.56519765F;
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_oxe7_ceqjifd79_activity_wsyamwo3);
    }
}
