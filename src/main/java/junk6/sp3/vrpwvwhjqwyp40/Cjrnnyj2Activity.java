/*
 * Only inflates its layout on creation. onCreate calls none of the static helpers beside it: an
 * empty resetState and methods returning a fixed title, summary and flag.
 */
package junk6.sp3.vrpwvwhjqwyp40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cjrnnyj2Activity extends Activity {

    /**
     * The body is empty and factor is ignored, so no state is reset.
     */
    public static void resetState(float factor) {
    }

    public static String titleText() {
        return "upyuwi";
    }

    public static boolean isSet(float factor, double value) {
        return true;
    }

    /**
     * Returns the same summary for true and false.
     */
    public static String summaryText(boolean flag) {
        return "hpklfa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置布局文件
        setContentView(R.layout.junk6_sp3_vrpwvwhjqwyp40_activity_cjrnnyj2);
    }

}
