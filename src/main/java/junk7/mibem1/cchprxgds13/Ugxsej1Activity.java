/*
 * Activity that passes four literal arguments to a static path builder, whose fixed result depends
 * on none of them and is discarded, then inflates its layout.
 */
package junk7.mibem1.cchprxgds13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ugxsej1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPath(-947943640, "xbylf", 6593985230373209309L, 0.1535270834301926);
        setContentView(R.layout.junk7_mibem1_cchprxgds13_activity_ugxsej1);
    }

    public static String buildPath(int fraction, String cost, long budget, double count) {
        return "vnai";
    }
}
