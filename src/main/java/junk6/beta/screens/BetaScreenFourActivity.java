/*
 * Calls weighPayload with literal arguments, then sets a fixed layout when the screen is created.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaScreenFourActivity extends Activity {
    /**
     * Returns one fixed double without reading scale, ratio, stamp or label, so a null label is
     * accepted.
     */
    public static double weighPayload(float scale, double ratio, long stamp, String label) {
        return 0.15825993697683616;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        weighPayload(0.05916679F, 0.07351243759688941, -6340134353432558470L, "fqko");
        setContentView(R.layout.junk6_ic4_krxrndhytaj39_activity_brkjnln4);
    }
}
