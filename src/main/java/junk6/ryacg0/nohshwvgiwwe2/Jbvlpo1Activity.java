/*
 * Shows one screen. Its static helpers give fixed scale, seed and label values, and applyConfig
 * has an empty body, so none of them keep or change state.
 */
package junk6.ryacg0.nohshwvgiwwe2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jbvlpo1Activity extends Activity {

    public static float defaultScale() {
        return 0.053542137F;
    }

    public static long seedValue(int count, float factor) {
        return -3550549468708189103L;
    }

    /**
     * Returns the same label for every index, including negative or out-of-range ones.
     */
    public static String labelFor(int index) {
        return "ymwmreegek";
    }

    /**
     * The body is empty, so all four arguments are accepted and dropped.
     */
    public static void applyConfig(String text, boolean first, int count, boolean second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scale is computed and discarded before the layout is inflated.
        defaultScale();
        // 设置布局文件
        setContentView(R.layout.junk6_ryacg0_nohshwvgiwwe2_activity_jbvlpo1);
    }

}
