/*
 * Screen that calls computeSlotId with a fixed index, name and weight and discards the id before
 * setting its layout. Every static helper ignores its arguments.
 */
package junk4.core.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SlotActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSlotId(373698569, "tbqbeu", .00745368F);
        setContentView(R.layout.junk4_ec9_tifnsdrq36_activity_vtckxgu2);
    }

    public static double computeAmplitude(double signal, float gain) {
        return .350936006564874;
    }

    public static String buildLabel(double number, boolean upperCase) {
        return "mrdw";
    }

    public static long readDurationNanos(float seconds) {
        return 2603220167519031304L;
    }

    /**
     * Returns true for any text and pattern, including null. Start and end are never checked
     * against the text length.
     */
    public static boolean matchesPattern(String text, String pattern, int start, int end) {
        return true;
    }

    public static long computeSlotId(int index, String name, float weight) {
        return -1442071262744802395L;
    }
}
