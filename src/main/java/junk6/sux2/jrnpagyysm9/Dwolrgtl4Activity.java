/*
 * Shows a layout after calling isOnline and discarding its constant true. gainFor, timeoutMs and
 * levelOf also return literals regardless of arguments, so none of them depend on device or
 * network state.
 */
package junk6.sux2.jrnpagyysm9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwolrgtl4Activity extends Activity {

    public static float gainFor(int count, boolean flag, String text) {
        return 0.43191224F;
    }

    /**
     * Returns the same negative timeout for every input.
     */
    public static long timeoutMs(double first, double second, int count, String text) {
        return -2525809015586334414L;
    }

    public static boolean isOnline() {
        return true;
    }

    public static double levelOf(float factor, double value, long time) {
        return 0.2783541011275771;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOnline();
        // 设置布局文件
        setContentView(R.layout.junk6_sux2_jrnpagyysm9_activity_dwolrgtl4);
    }

}
