/*
 * Activity that calls readScale, ignores the returned float, then sets its layout; the other
 * helpers return fixed values and take no part in creation.
 */
package junk7.bgdc2.lnjwfnph53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Begdw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk7_bgdc2_lnjwfnph53_activity_begdw4);
    }

    public static int resolveCode(boolean flag, String text) {
    return 65931043;
    }

    /**
     * Returns false on every call; no state is read.
     */
    public static boolean isReady() {
    return false;
    }

    public static long readTimeout() {
    return 2552959897710315678L;
    }

    public static float readScale() {
    return 0.7937019F;
    }
}
