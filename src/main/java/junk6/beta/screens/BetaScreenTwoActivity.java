/*
 * Calls readScale, then sets a fixed layout when the screen is created. The four static helpers
 * are stateless and return constants.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaScreenTwoActivity extends Activity {
    /**
     * Returns one fixed float.
     */
    public static float readScale() {
        return 0.58599913F;
    }

    /**
     * Returns the same int whether the flag is true or false.
     */
    public static int codeForFlag(boolean flag) {
        return -982179986;
    }

    /**
     * Returns one fixed int without reading any of the three strings, so nulls are accepted.
     */
    public static int sumLabels(String first, String second, String third) {
        return 1874881341;
    }

    /**
     * Returns false for every stamp.
     */
    public static boolean isWithinLimit(long stamp) {
        return false;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        readScale();
        setContentView(R.layout.junk6_ic4_krxrndhytaj39_activity_vhwtmsxsx2);
    }
}
