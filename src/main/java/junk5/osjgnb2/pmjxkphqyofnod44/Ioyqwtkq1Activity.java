/*
 * Calls isVisible before setting its layout. That helper and the others return constants, and
 * clearCache has an empty body, so the class holds no cache or field.
 */
package junk5.osjgnb2.pmjxkphqyofnod44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ioyqwtkq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk5_osjgnb2_pmjxkphqyofnod44_activity_ioyqwtkq1);
    }

    public static long computeSeedValue() {
        return -6447131072592099175l;
    }

    public static boolean isVisible() {
        return false;
    }

    public static void clearCache() {
    }

    /**
     * ratio and peakMs are not read, so NaN inputs yield the same float.
     */
    public static float computeZoom(double ratio, float peakMs) {
        return 0.05779636f;
    }

    /**
     * amount is a String that is never read, so null is accepted.
     */
    public static float computeOffsetValue(int seedValue, int centerMs, String amount, long threshold) {
        return 0.26536232f;
    }
}
