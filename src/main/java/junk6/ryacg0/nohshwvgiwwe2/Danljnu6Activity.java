/*
 * Shows a single screen by inflating its layout in onCreate. Its static helpers return fixed
 * floats without reading their arguments, so calling them changes no state.
 */
package junk6.ryacg0.nohshwvgiwwe2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Danljnu6Activity extends Activity {

    /**
     * Returns the same float for both true and false, because flag is not read.
     */
    public static float scaleForFlag(boolean flag) {
        return 0.30423176F;
    }

    public static float computeRatio(boolean first, boolean second, boolean third) {
        return 0.7617826F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is discarded. computeRatio has no effect, so this call could sit
        // before or after setContentView without changing behavior.
        computeRatio(true, false, true);
        // 设置布局文件
        setContentView(R.layout.junk6_ryacg0_nohshwvgiwwe2_activity_danljnu6);
    }

}
