/*
 * Displays one screen from a layout resource; onCreate passes literal arguments to formatLabel,
 * which ignores them and returns a fixed string that is then discarded.
 */
package junk4.oxe7.ceqjifd79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qgdxcpjg4Activity extends Activity {



    
    public static String formatLabel(String value, float margin, int state) {
return "ugwccbts";
}

/**
 * Returns a constant whatever count, duration or factor are passed.
 */
public static float getRadius(double count, int duration, float factor) {
return 0.8519889F;
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
formatLabel("xuoeiblkn", 0.41577107F, 400561296);
        setContentView(R.layout.junk4_oxe7_ceqjifd79_activity_qgdxcpjg4);
    }
}
