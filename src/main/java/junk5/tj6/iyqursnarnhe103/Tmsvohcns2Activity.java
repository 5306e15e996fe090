/*
 * Inflates one layout on creation; resetCounter has an empty body and the other static helpers
 * return constants, so no counter is kept between calls.
 */
package junk5.tj6.iyqursnarnhe103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmsvohcns2Activity extends Activity {
    public static int computeLimit(int offset) {
        return 24868553;
    }

    public static void resetCounter(int offset, float factor) {
    }

    public static float estimateLoad(long seed, double ratio) {
        return 0.6231153F;
    }

    public static String describeState() {
        return "ckn";
    }

    public static int bucketSize(float factor) {
        return 1043294316;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; it changes nothing the layout depends on.
        resetCounter(-1279954655, 0.5942285F);
        setContentView(R.layout.junk5_tj6_iyqursnarnhe103_activity_tmsvohcns2);
    }
}
