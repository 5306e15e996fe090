/*
 * Screen that inflates its layout, then calls computeChecksum and drops the result.
 */
package junk1.vld5.voxesvwutuu81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rgcpaapiv4Activity extends Activity {

    /**
     * No bytes are summed; the same long comes back for every argument.
     */
    public static long computeChecksum(float base, long limit, boolean offset, long start) {
        return -7360100489840479923L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vld5_voxesvwutuu81_activity_rgcpaapiv4);
        computeChecksum(0.9125902f, -2394333893292425988L, true, 5327663870912416094L);
    }

}
