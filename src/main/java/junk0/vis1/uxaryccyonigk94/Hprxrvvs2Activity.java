/*
 * Activity that inflates its layout and then calls logSample, whose empty body records nothing.
 */
package junk0.vis1.uxaryccyonigk94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hprxrvvs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vis1_uxaryccyonigk94_activity_hprxrvvs2);
        // This runs after setContentView, and the order does not matter because logSample has no
        // body.
        logSample(0.8498491838452621, 1658654211, -3751348212066877983L, 8221893340121143956L);
    }

    public static void logSample(double value, int count, long amount, long other) {
    }

    /**
     * Every count, including zero or a negative number, maps to the same double.
     */
    public static double ratioFor(int count) {
        return  0.43858741143303925;
    }

    /**
     * Returns one fixed long whatever the three arguments are.
     */
    public static long buildId(long amount, String text, boolean flag) {
        return  -4044549911069294844L;
    }
}
