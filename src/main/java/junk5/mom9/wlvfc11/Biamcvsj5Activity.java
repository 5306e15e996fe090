/*
 * After setting its layout the screen calls resetCounter, whose body is empty. The other static
 * helpers return fixed literals, and no field or state is shared.
 */
package junk5.mom9.wlvfc11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Biamcvsj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mom9_wlvfc11_activity_biamcvsj5);
        resetCounter();
    }

    public static void resetCounter() {
    }

    public static double computeHeight() {
        return 0.90480433906806;
    }

    /**
     * maxMs is not read, so zero, negative or extreme values give the same int.
     */
    public static int computeIndex(long maxMs) {
        return -565624558;
    }

    public static long computeTotal(long temp, long score, double count) {
        return -4925503577342193141l;
    }

    /**
     * The string id is never touched, so null is accepted; delta, alpha and priority do not affect
     * the long.
     */
    public static long computeSeed(boolean delta, float alpha, String id, double priority) {
        return -2562887791853133463l;
    }
}
