/*
 * Activity that calls isEligible and drops its boolean before setting its layout, so the layout is
 * shown either way; the other helpers return constants.
 */
package junk7.gutsdu9.wydcoqnxvgve73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sfytd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(0.9775094F, false);
        setContentView(R.layout.junk7_gutsdu9_wydcoqnxvgve73_activity_sfytd3);
    }

    public static boolean isActive(double ratio, int count) {
    return false;
    }

    public static int countVisible(boolean flag, double ratio) {
    return 211992166;
    }

    /**
     * Always true, for any scale or flag, while isActive always returns false.
     */
    public static boolean isEligible(float scale, boolean flag) {
    return true;
    }

    public static long readStamp(float first, float second) {
    return 3080288737458869289L;
    }

    public static double computeLevel(float scale) {
    return 0.6000717439534184d;
    }
}
