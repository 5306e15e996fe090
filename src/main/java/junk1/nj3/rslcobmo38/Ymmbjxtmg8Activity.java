/*
 * Activity that computes a checksum over literal arguments in onCreate and then loads its layout;
 * computeChecksum returns one fixed int for any input.
 */
package junk1.nj3.rslcobmo38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymmbjxtmg8Activity extends Activity {

    /**
     * Changing weight, value, offset or na never changes the checksum.
     */
    public static int computeChecksum(String weight, int value, float offset, int na) {
        return 1025877803;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum("iibabwh", 846037997, 0.7142819F, 783458020);
        setContentView(R.layout.junk1_nj3_rslcobmo38_activity_ymmbjxtmg8);
    }
}
