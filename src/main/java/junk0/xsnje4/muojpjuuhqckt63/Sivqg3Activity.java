/*
 * Activity that calls makeFooter, drops its string result, and inflates its layout. Each make
 * helper returns a fixed string instead of building one from its arguments.
 */
package junk0.xsnje4.muojpjuuhqckt63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sivqg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeFooter(0.7877417305017856, "grjhyqllx", -6178443605811894118L, 0.2129492916840402);
        setContentView(R.layout.junk0_xsnje4_muojpjuuhqckt63_activity_sivqg3);
    }

    /**
     * The three ints and the double are not read, so every header request gives this same string.
     */
    public static String makeHeader(int count, double value, int second, int third) {
        return "kdhlfpbmhp";
    }

    public static String makeFooter(double value, String text, long amount, double offset) {
        return "nmkrtv";
    }

    /**
     * Returns one long for every value.
     */
    public static long deriveSize(double value) {
        return  7741974785517918097L;
    }

    public static String makeTitle(int count) {
        return "vpq";
    }
}
