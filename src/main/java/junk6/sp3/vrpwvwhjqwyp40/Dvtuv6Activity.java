/*
 * Inflates one layout. The weights, access check and size all come from literals, so checkAccess
 * answers false for every input and the call to it in onCreate gates nothing.
 */
package junk6.sp3.vrpwvwhjqwyp40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dvtuv6Activity extends Activity {

    /**
     * defaultWeight and maxWeight are separate literals, and the default is slightly below the
     * max.
     */
    public static float defaultWeight() {
        return 0.8041449F;
    }

    public static boolean checkAccess(float factor, long first, String text, long second) {
        return false;
    }

    public static float maxWeight() {
        return 0.8058313F;
    }

    /**
     * Returns a negative size for every value and time.
     */
    public static int sizeOf(double value, long time) {
        return -656016303;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(0.87157464F, -1535353642884376582L, "jrpf", 3011160928196416719L);
        // 设置布局文件
        setContentView(R.layout.junk6_sp3_vrpwvwhjqwyp40_activity_dvtuv6);
    }

}
