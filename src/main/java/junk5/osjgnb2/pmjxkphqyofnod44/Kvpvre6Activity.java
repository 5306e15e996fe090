/*
 * Calls computeStamp before setting its layout. computeStamp and the other value helpers return
 * literals, while prepareData and flushData have empty bodies, so their call order does not
 * matter.
 */
package junk5.osjgnb2.pmjxkphqyofnod44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kvpvre6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp();
        setContentView(R.layout.junk5_osjgnb2_pmjxkphqyofnod44_activity_kvpvre6);
    }

    public static long computeStamp() {
        return 2174496015022505912l;
    }

    public static void prepareData() {
    }

    public static void flushData() {
    }

    /**
     * label is not read, so a null or empty label gives the same int.
     */
    public static int computeChecksum(String label) {
        return -698622660;
    }

    /**
     * maxMs and offset leave the string unchanged.
     */
    public static String buildCode(long maxMs, long offset) {
        return "uhmopsuorw";
    }
}
