/*
 * Sets one layout as the content view, after calling derivePeriod with a fixed ratio and count and
 * ignoring the long it returns. The other helpers return fixed literals.
 */
package junk2.wt3.fnhgrxcxvhee64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pclaffxwn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        derivePeriod(0.03448127269840262, 771780411);
        setContentView(R.layout.junk2_wt3_fnhgrxcxvhee64_activity_pclaffxwn6);
    }

    static public int parseCount(String text, boolean flag, long value, float factor) { return 1589412724; }

    static public float readRatio() { return 0.9325998f; }

    /**
     * Reports false for every combination of arguments, so callers get false whatever the values.
     */
    static public boolean isInRange(float factor, int count, float otherFactor, boolean flag) { return false; }

    static public long derivePeriod(double ratio, int count) { return -4550649420147244077L; }
}
