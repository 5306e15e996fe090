/*
 * Inflates a single layout after calling versionCode, which returns a fixed negative int whose
 * result is discarded.
 */
package junk6.sp3.vrpwvwhjqwyp40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fumbfr0Activity extends Activity {

    public static int versionCode() {
        return -698554746;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        versionCode();
        // 设置布局文件
        setContentView(R.layout.junk6_sp3_vrpwvwhjqwyp40_activity_fumbfr0);
    }

}
