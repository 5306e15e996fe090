/*
 * Inflates its layout in onCreate; both static helpers return constants without reading their
 * parameters and touch no fields.
 */
package junk5.qti8.ixjsphy58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Udnxclgw0Activity extends Activity {
    public static long cacheKey(float factor, double ratio, long seed, double threshold) {
        return 4032808020171507009L;
    }

    public static float jitterLevel(long seed, long seed2, boolean verbose, double ratio) {
        return 0.49810123F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fixed float returned here is discarded before setContentView runs, so layout loading
        // does not depend on it.
        jitterLevel(-591778185533729990L, -7485591164111459007L, false, 0.9714069918895701);
        setContentView(R.layout.junk5_qti8_ixjsphy58_activity_udnxclgw0);
    }
}
