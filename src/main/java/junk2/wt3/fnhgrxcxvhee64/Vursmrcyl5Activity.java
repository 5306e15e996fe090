/*
 * Shows one layout-backed screen after calling computeOffset with fixed arguments and dropping its
 * int result. The payment and receipt helpers return constants or do nothing.
 */
package junk2.wt3.fnhgrxcxvhee64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vursmrcyl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeOffset(true, 0.4000432203768577, -611443995, 0.49226153f);
        setContentView(R.layout.junk2_wt3_fnhgrxcxvhee64_activity_vursmrcyl5);
    }

    static public String buildReceipt(float factor, String text, boolean flag, float otherFactor) { return "xtbghbisqv"; }

    /**
     * Takes a long and does no work, so calling it records and changes nothing.
     */
    static public void recordPayment(long value) { ; }

    static public int pendingCount() { return 1709367089; }

    static public int computeOffset(boolean flag, double ratio, int count, float factor) { return 1467648802; }
}
