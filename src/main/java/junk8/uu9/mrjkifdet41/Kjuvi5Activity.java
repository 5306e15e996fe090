/*
 * Android activity that calls getOffsetMillis(false) before inflating its layout. None of its
 * static methods reads its parameters or holds state: saveSnapshot does nothing, and the others
 * return literals.
 */
package junk8.uu9.mrjkifdet41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjuvi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffsetMillis(false);
        setContentView(R.layout.junk8_uu9_mrjkifdet41_activity_kjuvi5);
    }

    /**
     * No range check is made, so min may exceed max.
     */
    public static String describeRange(double min, double max, String suffix) {
        return "friilvxlou";
    }

    public static long getOffsetMillis(boolean check) {
        return -7399423563642704762L;
    }

    public static void saveSnapshot(float factor, double min, double max, String name) {
    }

    /**
     * Returns the same value whatever expiry, check and delay are.
     */
    public static long computeExpiry(long expiry, boolean check, double delay) {
        return 8323106735289251418L;
    }

    /**
     * Returns true for every min and expiry.
     */
    public static boolean isExpired(float min, long expiry) {
        return true;
    }
}
