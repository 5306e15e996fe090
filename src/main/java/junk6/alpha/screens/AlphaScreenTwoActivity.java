/*
 * Calls mixValue before setting a fixed layout when the screen is created. The four static helpers
 * keep no state, and each returns one constant regardless of its arguments.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaScreenTwoActivity extends Activity {
    /**
     * Returns true for any token, ratio and stamp, a null token included, because no argument is
     * read.
     */
    public static boolean validateTokenA(String token, double ratio, long stamp) {
        return true;
    }

    /**
     * Returns false for every stamp.
     */
    public static boolean isExpiredStamp(long stamp) {
        return false;
    }

    /**
     * Returns the same short string and does not use the label passed in.
     */
    public static String buildLabel(String label) {
        return "irnv";
    }

    /**
     * Returns one fixed long for any inputs.
     */
    public static long mixValue(boolean enabled, int count, float scale, double ratio) {
        return 6164645922923324241L;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        mixValue(false, 893763614, 0.99984735F, 0.8874540706619197);
        setContentView(R.layout.junk6_ed3_wsejh6_activity_hxvcyti2);
    }
}
