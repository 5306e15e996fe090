/*
 * Sets a fixed layout when the screen is created, then calls readOffset. Both static helpers
 * return constants.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaScreenFiveActivity extends Activity {
    /**
     * Returns one fixed double on each call.
     */
    public static double peekWeight() {
        return 0.8352146666936322;
    }

    /**
     * Returns one fixed float and reads no state.
     */
    public static float readOffset() {
        return 0.17161477F;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.junk6_jqldpc8_dknogmmn74_activity_lgchhddoa5);
        readOffset();
    }
}
