/*
 * Activity that calls a static helper before inflating its layout; two helpers have empty bodies
 * and two return fixed values, whatever arguments they get.
 */
package junk7.jfwhsy2.wxayvuikshm78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvtxbfjlk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is the same for any limit and is discarded.
        measureRatio(-1419465070423484681L);
        setContentView(R.layout.junk7_jfwhsy2_wxayvuikshm78_activity_nvtxbfjlk0);
    }

    public static void logSample(double offset, float depth, boolean cache, long stamp) {
    }

    public static void flushBuffer() {
    }

    public static float readWeight() {
        return 0.91687137F;
    }

    public static double measureRatio(long limit) {
        return 0.4562930388042583;
    }
}
