/*
 * Screen that calls computeRevisionId with fixed flags, tag and build number, discards the id,
 * then sets its layout.
 */
package junk4.core.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RevisionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRevisionId(true, false, "gksvafba", -752038285);
        setContentView(R.layout.junk4_ec9_tifnsdrq36_activity_rrgca0);
    }

    public static long computeRevisionId(boolean major, boolean minor, String tag, int build) {
        return 2041322742200031480L;
    }

    public static void resetState() {
    }

    /**
     * Returns false for any count, negative ones included, so the limit is never reported as
     * reached.
     */
    public static boolean isLimitReached(int count) {
        return false;
    }
}
