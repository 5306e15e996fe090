/*
 * Shows one layout after computing formatKey and discarding the result. reset and clearCache have
 * empty bodies, and nameText returns a fixed string.
 */
package junk6.sux2.jrnpagyysm9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wmxlkabh0Activity extends Activity {

    /**
     * The body is empty, so nothing is reset.
     */
    public static void reset() {
    }

    /**
     * The body is empty, and this class holds no cache to clear.
     */
    public static void clearCache() {
    }

    /**
     * The key text is fixed and does not depend on time, text, factor or count.
     */
    public static String formatKey(long time, String text, float factor, int count) {
        return "kpfxxpbxwm";
    }

    public static String nameText() {
        return "dmfh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatKey(-8264150814308470437L, "ljoh", 0.21579897F, 1594496022);
        // 设置布局文件
        setContentView(R.layout.junk6_sux2_jrnpagyysm9_activity_wmxlkabh0);
    }

}
