/*
 * Calls acceptRange with literal bounds, then shows a fixed layout when the screen is created.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaScreenZeroActivity extends Activity {
    /**
     * Returns true for any bounds, even when lower exceeds upper or inclusive is false, because no
     * comparison is made.
     */
    public static boolean acceptRange(int lower, int upper, boolean inclusive) {
        return true;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        acceptRange(1667610254, 1943400793, false);
        setContentView(R.layout.junk6_ed3_wsejh6_activity_sggadxtwe0);
    }
}
