/*
 * Sets up a screen that shows one fixed layout, calling a static helper after the layout is set.
 * The helper's result is a constant that does not depend on its inputs.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaScreenFiveActivity extends Activity {
    /**
     * Returns the same long constant on every call, because none of the four parameters is read.
     */
    public static long deriveBlockId(double ratio, String label, long stamp, int count) {
        return 5100340476267606270L;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.junk6_ed3_wsejh6_activity_marafe5);
        deriveBlockId(0.7989417669249775, "oikbtttudt", -5391388717661732001L, -923858681);
    }
}
