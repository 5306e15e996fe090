/*
 * onCreate calls formatLabel with a fixed long and a fixed double and then inflates its layout;
 * formatLabel returns the same eight-letter string for any inputs.
 */
package junk7.tayyq5.tufmyevvaahfe101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tqioccife3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tqioccife3Activity.formatLabel(-8673804693715785631L, 0.21487033728740057);
        setContentView(R.layout.junk7_tayyq5_tufmyevvaahfe101_activity_tqioccife3);
    }

    public static String formatLabel(long lastTs, double delta) {
        return "mukfiydx";
    }
}
