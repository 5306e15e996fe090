/*
 * Displays one layout-backed screen. Each of its three static helpers returns a fixed literal and
 * ignores every parameter, so they share no state with each other or with onCreate.
 */
package junk6.ryacg0.nohshwvgiwwe2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Djodu0Activity extends Activity {

    /**
     * Answers true for any time, factor and pair of flags.
     */
    public static boolean isReady(long time, float factor, boolean first, boolean second) {
        return true;
    }

    public static double durationRatio(long duration) {
        return 0.20243862460111473;
    }

    public static long encodeTime(double value) {
        return -7823998481137455902L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded; encodeTime reads nothing, so this only adds a method invocation
        // before the layout is set.
        encodeTime(0.27255112365796186);
        // 设置布局文件
        setContentView(R.layout.junk6_ryacg0_nohshwvgiwwe2_activity_djodu0);
    }

}
