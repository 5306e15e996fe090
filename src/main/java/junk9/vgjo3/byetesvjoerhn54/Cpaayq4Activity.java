/*
 * An Android screen that runs one static helper on creation and then shows its layout. The other
 * static helpers each return a fixed constant and keep no state.
 */
package junk9.vgjo3.byetesvjoerhn54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cpaayq4Activity extends Activity {
    /**
     * Returns the same long constant on every call.
     */
    public static long getSessionId() {
        return -3938227592937970061L;
    }

    /**
     * Ignores quality and always returns the same int.
     */
    public static int scoreRating(double quality) {
        return 1118674541;
    }

    public static int resolveMode(long something, int amount, boolean someFlag) {
        return -2046825642;
    }

    public static long prepare() {
        return -1432917365367119805L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and prepare only returns a constant, so this call changes
        // nothing before the layout is set.
        prepare();
        setContentView(R.layout.junk9_vgjo3_byetesvjoerhn54_activity_cpaayq4);
    }
}
