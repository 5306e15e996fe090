/*
 * Inflates its layout first and only then calls readLimit. Since the helpers touch no view or
 * field, swapping that order changes nothing.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LimitActivity extends Activity {

    public static long readLimit(int count, String color, long begin, String text) {
        return -3704138261914452518L;
    }

    /**
     * Empty body, so calls with any counts or prices have no effect.
     */
    public static void logAction(int count, double price, float weight, int total) {
    }

    public static float readBalance(double scale, String data, long date, int count) {
        return 0.728184f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_kglide5_hvbbdn87_activity_sqcpimxq3);

        readLimit(-355970964, "kegwltokjr", -8033354802766714062L, "mpwduhjpht");
    }
}
