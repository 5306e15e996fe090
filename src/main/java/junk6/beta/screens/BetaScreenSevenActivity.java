/*
 * Calls isFlagSet, then shows a fixed layout when the screen is created.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaScreenSevenActivity extends Activity {
    /**
     * Always returns true and reads no state.
     */
    public static boolean isFlagSet() {
        return true;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        isFlagSet();
        setContentView(R.layout.junk6_ic4_krxrndhytaj39_activity_qpoka7);
    }
}
