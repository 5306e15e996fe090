/*
 * Screen that calls applyBounds with fixed sizes before setting its layout. applyBounds has an
 * empty body, and the two read methods return constants, so none of them change anything.
 */
package junk4.core.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BoundsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyBounds(.65741235F, .6983794605268713);
        setContentView(R.layout.junk4_ec9_tifnsdrq36_activity_prsupbub1);
    }

    public static int readLevelCode(float level) {
        return -1459863648;
    }

    public static long readTimeoutMillis() {
        return -7118295470744310543L;
    }

    public static void applyBounds(float width, double height) {
    }
}
