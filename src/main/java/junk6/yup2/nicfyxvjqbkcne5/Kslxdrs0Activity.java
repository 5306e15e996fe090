/*
 * Activity that calls sampleLevel and drops its float result before setting its layout, so the
 * call has no effect on what is displayed.
 */
package junk6.yup2.nicfyxvjqbkcne5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kslxdrs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel(1768685700, 0.07182026F, true);
        setContentView(R.layout.junk6_yup2_nicfyxvjqbkcne5_activity_kslxdrs0);
    }

    public static void updateCounters(int first, boolean flag, int second, int third) {

    }

    public static double estimateRatio(String text, long value) {
    return 0.4471367537773774d;
    }

    /**
     * Returns one fixed int regardless of its four arguments; a null text or any scale, NaN
     * included, gives the same result.
     */
    public static int calculateScore(long value, boolean flag, String text, float scale) {
    return -2102866341;
    }

    public static float sampleLevel(int count, float scale, boolean flag) {
    return 0.37209767F;
    }
}
