/*
 * Sets one layout in onCreate; the three static helpers keep no state and return constants without
 * reading their string or numeric arguments.
 */
package junk5.rf9.qcecjkxikhbkf107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tyunkeeho2Activity extends Activity {
    public static float mixRatio(String key, String key2, int threshold) {
        return 0.22997117F;
    }

    public static long checksum(boolean deferred, String key, String key2) {
        return -7065755838308227558L;
    }

    public static double scoreValue(long seed, boolean deferred, float factor) {
        return 0.73772776081842;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is discarded before the layout is set.
        mixRatio("stl", "yyubgk", 1116337975);
        setContentView(R.layout.junk5_rf9_qcecjkxikhbkf107_activity_tyunkeeho2);
    }
}
