/*
 * Inflates a fixed layout on creation, after calling a static helper whose float result is
 * discarded. Each helper ignores its parameters and returns a constant or nothing.
 */
package junk9.leqm9.ldejy61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lpjhkvjg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measure("myk", 0.3844742438152835d, 0.7697260473244413d, true);
        setContentView(R.layout.junk9_leqm9_ldejy61_activity_lpjhkvjg3);
    }

    /**
     * Returns the same float whatever is passed, including a null string.
     */
    public static float measure(String lineCountSign, double iCity, double listCity, boolean glPackagingH) {
        return 0.6633534f;
    }

    public static void dispatch(String locationCapCurrent, float incomeRice, long vipRestrictInt, boolean mKey) {
    }

    /**
     * Gives the same string for every pair of inputs.
     */
    public static String label(double commonRecord, float currencySign) {
        return "jaykdh";
    }
}
