/*
 * Only sets its layout on creation. scoreBase returns one fixed double for any arguments and is
 * not called here.
 */
package junk6.sp3.vrpwvwhjqwyp40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vrvhhovt4Activity extends Activity {

    public static double scoreBase(float first, double value, float second, long time) {
        return 0.7758769179494673;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置布局文件
        setContentView(R.layout.junk6_sp3_vrpwvwhjqwyp40_activity_vrvhhovt4);
    }

}
