/*
 * Computes a stamp through a static call with fixed arguments, then sets the layout, while the
 * other helpers return constants or do nothing.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(2024544085, true, 293036874, 0.68927646f);

        setContentView(R.layout.junk8_njhdy5_jmbglxcgj46_activity_ymsmmfsn1);
    }

    /**
     * Reports false without checking any network state.
     */
    public static boolean isConnected() {
        return false;
    }

    public static void updateProgress(float progress) {
    }

    public static void showToast(String action) {
    }

    /**
     * Returns the same value whatever the price or the exclusion flag.
     */
    public static double computeDiscount(double price, boolean isExcluded) {
        return 0.4081640398392449;
    }

    public static long computeStamp(int offset, boolean isExact, int precision, float retryCount) {
        return -3739163485602788252L;
    }

}
