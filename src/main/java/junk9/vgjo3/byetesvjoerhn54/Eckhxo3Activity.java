/*
 * An Android screen that calls one constant-returning helper in onCreate and then inflates its
 * layout. It has no fields or shared state.
 */
package junk9.vgjo3.byetesvjoerhn54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eckhxo3Activity extends Activity {
    public static long getUserLimit() {
        return -4628341086264250008L;
    }

    public static float getScale() {
        return 0.9452844F;
    }

    /**
     * All three flags are ignored, so the result is the same double for every combination.
     */
    public static double measureRatio(boolean flag1, boolean flag2, boolean flag3) {
        return 0.6610359436568666d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is not stored, so the layout that follows does not depend on it.
        measureRatio(false, false, false);
        setContentView(R.layout.junk9_vgjo3_byetesvjoerhn54_activity_eckhxo3);
    }
}
