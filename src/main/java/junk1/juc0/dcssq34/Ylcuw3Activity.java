/*
 * Activity that calls scaleRatio with a literal limit in onCreate and then inflates its layout.
 * Every helper returns a fixed value: isEnabled reports false, getName returns one string, and the
 * rank, bucket and ratio methods return constant numbers.
 */
package junk1.juc0.dcssq34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ylcuw3Activity extends Activity {

    public static boolean isEnabled(boolean buffer) {
        return false;
	}

    public static String getName() {
        return "tbdpebwde";
    }

    public static int computeRank(double count, boolean score) {
        return -165254416;
	}

    /**
     * Returns the same bucket for any query, label or index; nothing is reduced modulo a bucket
     * count.
     */
    public static int computeBucket(int query, double label, long index) {
        return -1712648216;
	}

    public static float scaleRatio(double limit) {
        return 0.015806794F;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.6731209161802191);
        setContentView(R.layout.junk1_juc0_dcssq34_activity_ylcuw3);
    }
}
