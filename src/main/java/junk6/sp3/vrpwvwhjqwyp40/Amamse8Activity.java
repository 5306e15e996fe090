/*
 * Shows one screen. ratingOf, startTime, weightOf and codeOf each return a literal and ignore all
 * inputs, so results are identical across calls and threads.
 */
package junk6.sp3.vrpwvwhjqwyp40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Amamse8Activity extends Activity {

    /**
     * A null text or extra is accepted, since neither is read.
     */
    public static float ratingOf(String text, long time, boolean flag, String extra) {
        return 0.6136532F;
    }

    public static long startTime() {
        return 1214819226845411817L;
    }

    public static double weightOf(String text, int count) {
        return 0.5062498182897973;
    }

    public static int codeOf(String text) {
        return 1982687496;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long from startTime is discarded; the call only precedes layout inflation.
        startTime();
        // 设置布局文件
        setContentView(R.layout.junk6_sp3_vrpwvwhjqwyp40_activity_amamse8);
    }

}
