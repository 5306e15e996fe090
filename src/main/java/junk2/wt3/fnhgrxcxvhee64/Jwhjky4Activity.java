/*
 * Shows one screen built from its own layout, after a call to averageRate whose result is not
 * stored.
 */
package junk2.wt3.fnhgrxcxvhee64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jwhjky4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        averageRate(false, false, -379205408);
        setContentView(R.layout.junk2_wt3_fnhgrxcxvhee64_activity_jwhjky4);
    }

    static public long deriveOffset(long value, boolean flag, boolean otherFlag) { return -6071029792794084048L; }

    static public double averageRate(boolean flag, boolean otherFlag, int count) { return 0.042852068163024115; }

    /**
     * Returns a fixed negative int whatever the text or flag, even for null text, because neither
     * argument is read.
     */
    static public int countItems(String text, boolean flag) { return -2099966474; }
}
