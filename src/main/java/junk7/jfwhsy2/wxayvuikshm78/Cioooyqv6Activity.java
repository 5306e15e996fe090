/*
 * Activity that shows its layout and then calls one static helper; every helper returns a fixed
 * constant whatever its arguments, and none keeps state.
 */
package junk7.jfwhsy2.wxayvuikshm78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cioooyqv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jfwhsy2_wxayvuikshm78_activity_cioooyqv6);
        // Runs after the layout is set; the returned code is not kept.
        buildCode(true, 3756028023779395829L, 0.06441504F);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String formatLabel(float limit) {
        return "vnvwaotn";
    }

    public static long computeStamp(float offset) {
        return -8557963536304698497L;
    }

    public static String readTag() {
        return "dxdpb";
    }

    public static int buildCode(boolean cache, long offset, float weight) {
        return -1726850979;
    }
}
