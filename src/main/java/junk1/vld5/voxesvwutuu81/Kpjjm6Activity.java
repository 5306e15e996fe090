/*
 * Screen that calls computeSeed and then inflates its layout; each static helper returns a fixed
 * value, so token checks, nonces, timestamps and rates here do not vary with input or time.
 */
package junk1.vld5.voxesvwutuu81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kpjjm6Activity extends Activity {

    /**
     * Accepts every combination of arguments, including a null count string.
     */
    public static boolean isValidToken(int seed, long level, String count, int offset) {
        return true;
    }

    public static long generateNonce(boolean label) {
        return -2395246973326951000L;
    }

    public static long lastTimestamp() {
        return -1489347889485019358L;
    }

    public static float estimateRate(double base, float id, int use, long factor) {
        return 0.86469185f;
    }

    public static long computeSeed(float start, int size) {
        return -8441549719285715805L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(0.18460077f, 1198459888);
        setContentView(R.layout.junk1_vld5_voxesvwutuu81_activity_kpjjm6);
    }

}
