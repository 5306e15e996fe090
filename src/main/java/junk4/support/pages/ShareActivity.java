/*
 * Screen that sets its layout and then calls computeShareToken on a fixed seed, discarding the
 * token.
 */
package junk4.support.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ShareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_fhpm6_bdgnipat20_activity_twkmtwl6);
        computeShareToken(6699637344650241509L);
    }

    /**
     * resetShare and publishShare both have empty bodies, so calling them changes nothing.
     */
    public static void resetShare(boolean clearText, int target, boolean notify) {
    }

    public static void publishShare(boolean publicPost, long timestamp) {
    }

    /**
     * The token is one constant for every seed.
     */
    public static long computeShareToken(long seed) {
        return 4650756479111221808L;
    }

    public static String buildShareMessage(double amount, boolean includeLink, String text, int channel) {
        return "abtremciks";
    }
}
