/*
 * Calls blendValue with a fixed ratio and string before inflating its layout and keeps none of the
 * double it returns. All four helpers return fixed literals.
 */
package junk2.yeknyb2.tbwfhlawogfpmi28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kpgitc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendValue(0.47109056215873135, "pkmtmkfdqw");
        setContentView(R.layout.junk2_yeknyb2_tbwfhlawogfpmi28_activity_kpgitc2);
    }

    static public long accumulateTotal(long value, double ratio, double otherRatio, int count) { return 4418513598794165612L; }

    static public int maxItems() { return -1764864703; }

    /**
     * Returns one fixed double for any input, so the result is neither bounded by nor derived from
     * the ratio passed in.
     */
    static public double clampRatio(double ratio) { return 0.28626925369220135; }

    static public double blendValue(double ratio, String text) { return 0.17662417198292701; }
}
