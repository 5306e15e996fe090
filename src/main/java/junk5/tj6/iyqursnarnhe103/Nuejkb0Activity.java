/*
 * Inflates a fixed layout on creation; pauseTimer and flushBuffer have empty bodies and the other
 * static helpers return constants, so no buffer or timer state exists to share.
 */
package junk5.tj6.iyqursnarnhe103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nuejkb0Activity extends Activity {
    public static String buildTag(int threshold, boolean verbose, double ratio) {
        return "akt";
    }

    public static void pauseTimer(long seed) {
    }

    public static int bufferCount() {
        return 2024001796;
    }

    public static boolean isSuppressed(float factor) {
        return false;
    }

    public static void flushBuffer(int threshold, int count, double ratio) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView with no side effects.
        flushBuffer(-1001973082, 1901973616, 0.9776155245441062);
        setContentView(R.layout.junk5_tj6_iyqursnarnhe103_activity_nuejkb0);
    }
}
