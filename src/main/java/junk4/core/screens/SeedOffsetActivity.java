/*
 * Screen that calls computeSeedOffset with a fixed seed and factor, discards the result, then sets
 * its layout.
 */
package junk4.core.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedOffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSeedOffset(-7068612574000659075L, .008981599267404272);
        setContentView(R.layout.junk4_ec9_tifnsdrq36_activity_yilpgf7);
    }

    public static long computeSessionToken(boolean persistent, String owner, int ttl, String scope) {
        return 2594757540048426729L;
    }

    /**
     * Returns true even when value lies outside min and max, or when min exceeds max, because none
     * of the arguments are read.
     */
    public static boolean isWithinRange(int value, float min, float max, boolean inclusive) {
        return true;
    }

    public static long computeSeedOffset(long seed, double factor) {
        return -624713152989709317L;
    }
}
