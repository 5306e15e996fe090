/*
 * Inflates one layout. rateOf and stepCount return constants, and onCreate calls stepCount(true)
 * and drops its negative result.
 */
package junk6.sp3.vrpwvwhjqwyp40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxqcudg1Activity extends Activity {

    public static double rateOf(boolean flag, int count, long time) {
        return 0.09303224221288486;
    }

    /**
     * Returns the same negative count for both flag values.
     */
    public static int stepCount(boolean flag) {
        return -1626796608;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stepCount(true);
        // 设置布局文件
        setContentView(R.layout.junk6_sp3_vrpwvwhjqwyp40_activity_uxqcudg1);
    }

}
