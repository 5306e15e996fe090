/*
 * Inflates a single layout when created; the static helpers keep no state, recordValue has an
 * empty body, and the others return constants, so averageRatio, for instance, gives the same float
 * for any three ints.
 */
package junk5.tj6.iyqursnarnhe103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Snbraa1Activity extends Activity {
    public static String readKey(double ratio, long seed, float factor) {
        return "temq";
    }

    public static boolean isEnabledFlag(boolean verbose, long seed) {
        return true;
    }

    public static int sumCount(double ratio, double ratio2, long seed, float factor) {
        return 1412981915;
    }

    public static float averageRatio(int threshold, int threshold2, int count) {
        return 0.66091466F;
    }

    public static void recordValue(double ratio) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; its result is dropped.
        averageRatio(-849923839, 311016060, 1670119142);
        setContentView(R.layout.junk5_tj6_iyqursnarnhe103_activity_snbraa1);
    }
}
