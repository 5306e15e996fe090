/*
 * Activity that inflates its layout first and then calls computeOffset, which returns a fixed int
 * regardless of its offset, metric, key or count.
 */
package junk1.juc0.dcssq34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Taugbbwr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_juc0_dcssq34_activity_taugbbwr2);
        computeOffset(1656144608, 0.9316708052495289, "ijmkijpno", 2027033237);
    }

    /**
     * No arithmetic touches offset or count, so large values such as those onCreate passes cannot
     * overflow here.
     */
    public static int computeOffset(int offset, double metric, String key, int count) {
        return -1925196810;
	}
}
