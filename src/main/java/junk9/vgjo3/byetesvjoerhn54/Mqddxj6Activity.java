/*
 * An Android screen that fetches a fixed label in onCreate, drops it, and sets its layout. The
 * static helpers share no state; each yields a constant, except logEvent, which does nothing.
 */
package junk9.vgjo3.byetesvjoerhn54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqddxj6Activity extends Activity {
    /**
     * Scale and offset do not affect the result.
     */
    public static long scaleOffset(float scale, long offset) {
        return -2925175204781718133L;
    }

    public static float estimateSpeed(float distance, long time, long something) {
        return 0.8310918f;
    }

    public static String getLabel() {
        return "sknbfjb";
    }

    public static String formatCode(int prefix, double factor) {
        return "hucvfy";
    }

    /**
     * Has an empty body, so calling it records nothing.
     */
    public static void logEvent(long time, double value, String tag, double threshold) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This code does not keep or show the label.
        getLabel();
        setContentView(R.layout.junk9_vgjo3_byetesvjoerhn54_activity_mqddxj6);
    }
}
