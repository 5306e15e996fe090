/*
 * Calls indexFor with literal arguments, then shows a fixed layout when the screen is created. The
 * five static helpers share no state, so applyCoeff has no effect on what readCoeff returns.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaScreenFourActivity extends Activity {
    /**
     * Returns the same short string on every call.
     */
    public static String labelAlpha() {
        return "dealuneaui";
    }

    /**
     * Returns one fixed int for any ratio and count.
     */
    public static int indexFor(double ratio, int count) {
        return -1640380454;
    }

    /**
     * Returns one fixed double, whatever earlier calls to applyCoeff passed.
     */
    public static double readCoeff() {
        return 0.5857857662611946;
    }

    /**
     * The body is empty, so the coefficient is not stored.
     */
    public static void applyCoeff(double coefficient) {

    }

    /**
     * Returns the same string for either value of the flag.
     */
    public static String labelBeta(boolean enabled) {
        return "cqjbgagog";
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        indexFor(0.049852066076047086, 1655196027);
        setContentView(R.layout.junk6_jqldpc8_dknogmmn74_activity_xspueh4);
    }
}
