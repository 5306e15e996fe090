/*
 * Sets a fixed layout when created; its four static helpers read none of their arguments, keep no
 * state and return constants, so isExpired, for example, is true for any seed and tolerance.
 */
package junk5.qti8.ixjsphy58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vdlma2Activity extends Activity {
    public static int pollInterval(float ratio, long seed, double ratio2, double ratio3) {
        return 1274134786;
    }

    public static double minimumDelay() {
        return 0.4555261129672151;
    }

    public static long frameBudget(int threshold, int offset) {
        return -2571515133656355637L;
    }

    public static boolean isExpired(long seed, long tolerance) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qti8_ixjsphy58_activity_vdlma2);
        // Called only after the layout is set; its constant result is not used.
        pollInterval(0.9924366F, -7541610828516956772L, 0.7649876571079359, 0.5319261159994827);
    }
}
