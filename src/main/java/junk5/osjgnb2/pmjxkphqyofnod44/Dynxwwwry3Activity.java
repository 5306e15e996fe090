/*
 * Calls resetState, whose body is empty, and then inflates its layout; the other helpers return
 * fixed literals.
 */
package junk5.osjgnb2.pmjxkphqyofnod44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dynxwwwry3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk5_osjgnb2_pmjxkphqyofnod44_activity_dynxwwwry3);
    }

    public static int computeBase() {
        return 1736092298;
    }

    /**
     * height, min and rate are ignored, so the same string comes back for every input.
     */
    public static String buildName(long height, boolean min, long rate) {
        return "fjpbhynnw";
    }

    /**
     * False for every capacity, zero and negatives included.
     */
    public static boolean isEnabled(int capacity) {
        return false;
    }

    public static void resetState() {
    }
}
