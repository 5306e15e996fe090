/*
 * Activity that calls formatLabel with a literal offset in onCreate, then shows its layout.
 * lookupIndex and formatLabel return constants and onTick does nothing.
 */
package junk1.juc0.dcssq34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ochskwme4Activity extends Activity {

    /**
     * Returns one int for any label, baseline or result flag, so it cannot signal a missing entry.
     */
    public static int lookupIndex(String label, long baseline, boolean result) {
        return 1576395946;
	}

    public static void onTick(int result) {
	}

    public static String formatLabel(float offset) {
        return "rninpwcrhw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.80931526F);
        setContentView(R.layout.junk1_juc0_dcssq34_activity_ochskwme4);
    }
}
