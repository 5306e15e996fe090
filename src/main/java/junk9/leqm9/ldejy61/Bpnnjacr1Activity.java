/*
 * Sets a fixed layout on creation and then calls a static helper. Every static helper here ignores
 * its inputs and either returns a constant or does nothing, so the helpers share no state.
 */
package junk9.leqm9.ldejy61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bpnnjacr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_leqm9_ldejy61_activity_bpnnjacr1);
        // The returned int is discarded. Since the method returns a constant, this call changes
        // nothing the activity shows.
        textColorSecondaryDisableOnly(0.5565842281900171d);
    }

    /**
     * Gives the same int for any argument, including NaN or infinity.
     */
    public static int textColorSecondaryDisableOnly(double rightOutflowCanvas) {
        return 537501728;
    }

    public static String title() {
        return "jlm";
    }

    public static void enableVibrate() {
    }

    public static int count(long textColorTertiaryDisableOnly) {
        return 1018152460;
    }

    public static double ratio(boolean textColorTertiary) {
        return 0.1470089886945951d;
    }

}
