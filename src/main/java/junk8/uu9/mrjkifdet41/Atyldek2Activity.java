/*
 * Android activity that shows its layout and then calls pickIndex with fixed values. Its static
 * methods keep no fields and ignore their inputs.
 */
package junk8.uu9.mrjkifdet41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Atyldek2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uu9_mrjkifdet41_activity_atyldek2);
        pickIndex(8515180462211033958L, -1208590738);
    }

    /**
     * Weight, label, seed and limit are not read, so nulls and negatives are accepted.
     */
    public static int countItems(float weight, String label, long seed, float limit) {
        return 1010819406;
    }

    /**
     * No division by divisor happens, so zero is accepted, and round has no effect.
     */
    public static float scaleValue(long value, double divisor, boolean round) {
        return 0.16605818F;
    }

    public static int pickIndex(long offset, int count) {
        return -1544063162;
    }
}
