/*
 * Calls a helper with fixed values before setting a fixed layout. Both helpers return constants
 * and read none of their arguments.
 */
package junk9.uxvdpv4.rllnsfmgov69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Viqlj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        speed(0.042173922f, 44958516124809777L, 1762218450);
        setContentView(R.layout.junk9_uxvdpv4_rllnsfmgov69_activity_viqlj4);
    }

    public static float speed(float spacesOpenRelation, long mMsrlnUsableInt500Min, int btnQuickAddFwLengthOwner) {
        return 0.44700503f;
    }

    /**
     * Returns the same string for any input, null included.
     */
    public static String caption(String isCur, float longitudePagesWasteNetwork, long iAvailablePayType, float vipBlues) {
        return "qdmydad";
    }
}
