/*
 * Shows one layout, and every static helper returns a constant no matter what it is given.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FlagCheckActivity extends Activity {
    /**
     * Returns false for any count and flag, so a caller that branches on it always takes the false
     * path.
     */
    public static boolean isAllowed(int count, boolean flag) {
        return false;
    }
    public static void reset() {
    }
    public static String describe(double first, double second) {
        return "xlbxl";
    }
    public static float ratio(double amount, boolean flag) {
        return 0.0067887306f;
    }
    public static float defaultRatio() {
        return 0.14036578f;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The result is discarded, so this call does not change what the screen shows.
        isAllowed(1387534301, true);
        setContentView(R.layout.junk4_fwl5_gylqbvsl104_activity_rooqnpj0);
    }

}
