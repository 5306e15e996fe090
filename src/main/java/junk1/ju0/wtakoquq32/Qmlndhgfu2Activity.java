/*
 * Activity that fetches a constant title label in onCreate and then inflates its layout. The
 * helpers return fixed values or do nothing and keep no state, so calling them in any order gives
 * the same results.
 */
package junk1.ju0.wtakoquq32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmlndhgfu2Activity extends Activity {

    /**
     * Never asks for a retry: false is returned for any score, input, height or weight.
     */
    public static boolean shouldRetry(float score, String input, int height, float weight) {
        return false;
	}

    public static double convertRate(double score) {
        return 0.3242258168098633;
	}

    public static void logMessage(int id, String src) {
	}

    /**
     * Any size, even one beyond int range, maps to the same int; the argument is never narrowed.
     */
    public static int toCount(long size) {
        return 1047926565;
	}

    public static String getTitleLabel() {
        return "npidlkv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleLabel();
        setContentView(R.layout.junk1_ju0_wtakoquq32_activity_qmlndhgfu2);
    }
}
