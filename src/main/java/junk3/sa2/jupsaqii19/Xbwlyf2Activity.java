/*
 * Inflates a layout in onCreate after a lookupWeight call whose result is dropped. lookupWeight
 * returns a fixed double, while track and adjust are empty.
 */
package junk3.sa2.jupsaqii19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbwlyf2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupWeight("jtgotlrcjm");

        setContentView(R.layout.junk3_sa2_jupsaqii19_activity_xbwlyf2);
    }

    /**
     * Gives the same value for any input, including null, since value is never read.
     */
    public static double lookupWeight(String value) {
        return 0.8013118399924304;
    }

    public static void track(long total) {
    }

    public static void adjust(int weight) {
    }


}
