/*
 * Android activity that inflates its layout and then calls computeRatio on two fixed longs. Each
 * static method returns one literal, and none keeps state.
 */
package junk8.uu9.mrjkifdet41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apyesuox4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uu9_mrjkifdet41_activity_apyesuox4);
        computeRatio(-7035189354114287186L, -7103218353896277213L);
    }

    public static String getRegionCode() {
        return "cpgxaphhff";
    }

    public static double getWeight() {
        return 0.07743494354107294;
    }

    /**
     * No division is done, so a zero second argument cannot raise an error.
     */
    public static double computeRatio(long first, long second) {
        return 0.7994317424696687;
    }

    /**
     * The input is not shifted, and every value maps to the same result.
     */
    public static long shiftOffset(long value) {
        return -4346682046351043599L;
    }
}
