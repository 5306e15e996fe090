/*
 * Inflates one layout in onCreate. isMatch and pickIndex return constants and read none of their
 * arguments, so the pickIndex call before inflation changes nothing.
 */
package junk6.sp3.vrpwvwhjqwyp40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajyjh7Activity extends Activity {

    public static boolean isMatch(int first, double value, int second, boolean flag) {
        return false;
    }

    /**
     * Gives the same index for any text, value or count, even a negative count.
     */
    public static int pickIndex(String text, double value, int count) {
        return 1038113233;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex("qhpwvb", 0.8622583409069694, -2043938834);
        // 设置布局文件
        setContentView(R.layout.junk6_sp3_vrpwvwhjqwyp40_activity_ajyjh7);
    }

}
