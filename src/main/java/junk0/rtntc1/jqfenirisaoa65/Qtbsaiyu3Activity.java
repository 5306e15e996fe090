/*
 * Activity that calls the empty resetTimer before inflating its layout. measureLevel is not called
 * from onCreate.
 */
package junk0.rtntc1.jqfenirisaoa65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qtbsaiyu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTimer(-5779168172601001228L);
        setContentView(R.layout.junk0_rtntc1_jqfenirisaoa65_activity_qtbsaiyu3);
    }

    /**
     * Returns one literal for all four combinations of the two flags.
     */
    public static double measureLevel(long amount, boolean flag, boolean other) {
        return  0.825908758225547;
    }

    /**
     * The body is empty, so no timer or field is touched.
     */
    public static void resetTimer(long amount) {
    }
}
