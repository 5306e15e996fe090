/*
 * Activity that calls a deadline helper before inflating its layout; both static helpers return
 * fixed values, so none of their arguments change the outcome.
 */
package junk7.jnjqd1.wvggxcdfsydbhi95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wevww2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline(false, 5827997971208538682L, 2112197110, -1898407204);
        setContentView(R.layout.junk7_jnjqd1_wvggxcdfsydbhi95_activity_wevww2);
    }

    public static long computeDeadline(boolean position, long limit, int bias, int stamp) {
        return -8954690719386253854L;
    }

    /**
     * Allows every combination, including null strings.
     */
    public static boolean isAllowed(String timeout, String index, long limit) {
        return true;
    }
}
