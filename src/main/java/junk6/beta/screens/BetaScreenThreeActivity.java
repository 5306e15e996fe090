/*
 * Sets a fixed layout when the screen is created, then calls describeMode. The three static
 * helpers keep no state and return constants that ignore their arguments.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaScreenThreeActivity extends Activity {
    /**
     * Returns one fixed float for any count.
     */
    public static float pickWeight(int count) {
        return 0.028434753F;
    }

    /**
     * Returns the same short string for any stamp, scale, flag and weight.
     */
    public static String describeMode(long stamp, float scale, boolean enabled, float weight) {
        return "gistmcy";
    }

    /**
     * Returns one fixed float and does not read the label, so null is accepted.
     */
    public static float measureRate(boolean enabled, String label, int count) {
        return 0.16687548F;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.junk6_ic4_krxrndhytaj39_activity_odvgrbf3);
        describeMode(6960885723192579552L, 0.5974215F, true, 0.76955014F);
    }
}
