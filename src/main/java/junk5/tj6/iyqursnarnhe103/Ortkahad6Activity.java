/*
 * Sets one layout in onCreate; logEvent has an empty body and records nothing, while pickWeight
 * and tagFor return fixed values for any input.
 */
package junk5.tj6.iyqursnarnhe103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ortkahad6Activity extends Activity {
    public static float pickWeight(String key, boolean verbose, float factor) {
        return 0.22373444F;
    }

    public static void logEvent(long seed, String key, float factor, float factor2) {
    }

    public static String tagFor(int threshold) {
        return "gdlkrgfcu";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned weight is not used.
        pickWeight("apnfxit", false, 0.6888724F);
        setContentView(R.layout.junk5_tj6_iyqursnarnhe103_activity_ortkahad6);
    }
}
