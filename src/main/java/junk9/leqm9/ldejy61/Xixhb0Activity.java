/*
 * Calls an empty static helper with a long constant before setting a fixed layout. The other
 * helpers return constant ints whatever their inputs.
 */
package junk9.leqm9.ldejy61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xixhb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(-4516264850018491081L);
        setContentView(R.layout.junk9_leqm9_ldejy61_activity_xixhb0);
    }

    public static int flags(boolean fitFloorToRepaymentLower) {
        return 1194011330;
    }

    public static int size(long iRowFitPercent, boolean systemEnd, String leakLogSpaces) {
        return 879303234;
    }

    /**
     * The body is empty, so the call in onCreate has no effect on what is shown.
     */
    public static void init(long electricityPhone) {
    }

}
