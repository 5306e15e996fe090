/*
 * Activity that only inflates its layout. None of its five static helpers is called from onCreate.
 */
package junk0.xsnje4.muojpjuuhqckt63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Buoxqunor7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xsnje4_muojpjuuhqckt63_activity_buoxqunor7);
    }

    /**
     * trackCount and reportEvent both have empty bodies, so calling them records nothing.
     */
    public static void trackCount(long amount, int count) {
    }

    public static void reportEvent(double value, long amount, String text, boolean flag) {
    }

    /**
     * sampleRate, formatTag and lookupId each return a literal and read none of their arguments.
     */
    public static double sampleRate(double value, boolean flag, int count) {
        return  0.11935449862527014;
    }

    public static String formatTag(boolean flag, float factor) {
        return "gatak";
    }

    public static long lookupId(double value) {
        return  5671341822357058413L;
    }
}
