/*
 * Shows a fixed layout as an activity screen. Before inflating it, onCreate calls a static helper
 * with literal arguments, and that call has no effect.
 */
package junk3.sa2.jupsaqii19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Htjxhri4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configure has an empty body, so this call changes no state and its arguments are
        // ignored.
        configure(0.2995106222943765, -84658358, 0.011503935F);

        setContentView(R.layout.junk3_sa2_jupsaqii19_activity_htjxhri4);
    }

    public static void configure(double cfg, int value, float factor) {
    }

    /**
     * Returns the same constant for any cfg, NaN included.
     */
    public static long computeStamp(double cfg) {
        return -496076186612235524L;
    }


}
