/*
 * Shows one fixed layout when the screen is created, after calling a static helper that returns a
 * constant regardless of its arguments.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaScreenFourActivity extends Activity {
    /**
     * Ignores all three arguments and returns one fixed long, so the result never varies with
     * input.
     */
    public static long deriveOffset(boolean enabled, float scale, String label) {
        return -6210754742540939137L;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        deriveOffset(true, 0.6179881F, "bkybfrxne");
        setContentView(R.layout.junk6_ed3_wsejh6_activity_jsmsx4);
    }
}
