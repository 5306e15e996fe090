/*
 * Activity that calls a static helper before inflating its layout; all five static helpers return
 * fixed constants, ignore their parameters and share no state.
 */
package junk7.jfwhsy2.wxayvuikshm78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Igukawvhd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout exists; the returned seed is dropped, so the call leaves the
        // screen unchanged.
        nextSeed();
        setContentView(R.layout.junk7_jfwhsy2_wxayvuikshm78_activity_igukawvhd7);
    }

    public static double scaleRatio(float base, float max, float weight, boolean strict) {
        return 0.5647000053871312;
    }

    public static long nextSeed() {
        return -7775067036049228567L;
    }

    public static long baseSeed() {
        return 9075512845139506648L;
    }

    public static String buildKey(double factor, double scale) {
        return "efvspyieb";
    }

    public static String formatTag(float min) {
        return "fpvnodpub";
    }
}
