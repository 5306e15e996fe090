/*
 * Calls applyOffset with a fixed stamp and index, then inflates its layout. applyOffset's body is
 * empty and the other helpers return constants, so the extra call in onCreate changes no state.
 */
package junk6.dsn7.ivrwlgsir30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sljtl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(1314082211142361903L, 1049934751);
        setContentView(R.layout.junk6_dsn7_ivrwlgsir30_activity_sljtl1);
    }

    public static int readCount() {
        return -882134461;
    }

    public static int countRows(boolean flag, long stamp) {
        return 353575868;
    }

    /**
     * Either string may be null without error, since neither is dereferenced.
     */
    public static double deriveFactor(boolean flag, String name, String other, long stamp) {
        return 0.3231062267476168;
    }

    public static long packTime(long stamp, int index, float scale) {
        return 6779219487881781499L;
    }

    public static void applyOffset(long stamp, int index) {}
}
