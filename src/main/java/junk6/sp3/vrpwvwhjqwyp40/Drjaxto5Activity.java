/*
 * Shows one layout. Its helpers return a fixed label, page count, region name and version number,
 * and onCreate calls formatLabel only to discard the result before inflation.
 */
package junk6.sp3.vrpwvwhjqwyp40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drjaxto5Activity extends Activity {

    public static String formatLabel(double value, float factor, long time) {
        return "ptilt";
    }

    /**
     * The constant is negative, so a caller treating it as a page count receives a value below
     * zero.
     */
    public static int pageCount() {
        return -674318206;
    }

    /**
     * The region name is independent of both ints.
     */
    public static String regionName(int first, int second) {
        return "irilgbrjd";
    }

    public static int versionNumber() {
        return 676494267;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.23000578147459994, 0.80334616F, 5709251746950563437L);
        // 设置布局文件
        setContentView(R.layout.junk6_sp3_vrpwvwhjqwyp40_activity_drjaxto5);
    }

}
