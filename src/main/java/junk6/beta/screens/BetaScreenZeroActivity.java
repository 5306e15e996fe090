/*
 * Calls flushBuffer, then shows a fixed layout when the screen is created. The three static
 * helpers keep no state.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaScreenZeroActivity extends Activity {
    /**
     * Returns true for any arguments, because no comparison against the signature is made, so null
     * is accepted.
     */
    public static boolean matchSignature(double ratio, String label, boolean enabled, String signature) {
        return true;
    }

    /**
     * The body is empty, so the stamp and the flag have no effect.
     */
    public static void flushBuffer(long stamp, boolean enabled) {

    }

    /**
     * Returns one fixed long for any start and end, including when end is below start.
     */
    public static long pickSpan(int start, int end) {
        return 315053103314942880L;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        flushBuffer(1818358981152394644L, false);
        setContentView(R.layout.junk6_ic4_krxrndhytaj39_activity_kpwmcyqg0);
    }
}
