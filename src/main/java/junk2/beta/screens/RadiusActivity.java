/*
 * Shows its layout and then reads a radius. All five static helpers return fixed literals, whether
 * they take arguments or none, so their results never vary between calls.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RadiusActivity extends Activity {

    public static boolean isActive(String data, float score, int offset) {
        return true;
    }

    /**
     * The start and end bounds are not compared, so a start greater than end gives the same serial
     * as a valid range.
     */
    public static long readSerial(String data, long start, long end) {
        return 8792038998616741614L;
    }

    public static double readSpeed(int offset, long start) {
        return 0.8168036263341003;
    }

    public static double readDelay() {
        return 0.4334793442764514;
    }

    public static float readRadius() {
        return 0.5293648f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_kglide5_hvbbdn87_activity_yyfygcpa5);

        readRadius();
    }
}
