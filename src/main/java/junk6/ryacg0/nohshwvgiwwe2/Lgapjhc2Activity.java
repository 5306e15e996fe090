/*
 * Shows a layout on creation. maxRetries and isValid return fixed values, so the call to
 * maxRetries in onCreate has no effect on the screen.
 */
package junk6.ryacg0.nohshwvgiwwe2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lgapjhc2Activity extends Activity {

    public static int maxRetries() {
        return 742653608;
    }

    /**
     * Returns false for any double, including NaN and the infinities.
     */
    public static boolean isValid(double value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxRetries();
        // 设置布局文件
        setContentView(R.layout.junk6_ryacg0_nohshwvgiwwe2_activity_lgapjhc2);
    }

}
