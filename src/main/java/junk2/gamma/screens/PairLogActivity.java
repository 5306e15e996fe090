/*
 * Logs a pair of strings through an empty helper and then inflates the layout. The other helpers
 * return fixed values or do nothing.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PairLogActivity extends Activity {

    /**
     * The size is a fixed long unrelated to the length of data, so an empty or null string reports
     * the same size.
     */
    public static long readSize(float duration, String data, boolean status, double rate) {
        return 3280639584500590923L;
    }

    public static void logEntry(String data) {
    }

    public static String buildLink(float duration, float limit, int total) {
        return "iuwmodvm";
    }

    public static void logPair(String data, String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logPair("osnkfxiad", "offuuo");

        setContentView(R.layout.junk2_ny1_xxvyab99_activity_bulvwdcx1);
    }
}
