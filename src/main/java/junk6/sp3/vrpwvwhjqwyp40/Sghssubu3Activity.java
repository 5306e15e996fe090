/*
 * Shows one screen whose helpers return fixed answers. isBlank reports false even for an empty
 * string, and offsetFor, nameFor and buildKey ignore their inputs.
 */
package junk6.sp3.vrpwvwhjqwyp40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sghssubu3Activity extends Activity {

    /**
     * text is not read, so a null or empty argument still yields false.
     */
    public static boolean isBlank(String text) {
        return false;
    }

    public static float offsetFor(int count, float factor, long time) {
        return 0.30962694F;
    }

    public static String nameFor(int first, int second, double value, boolean flag) {
        return "jknqtqaho";
    }

    public static String buildKey(String text, double value) {
        return "nefupf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float is discarded, and the layout is set afterwards regardless.
        offsetFor(-376557034, 0.010466456F, 6302761581491562600L);
        // 设置布局文件
        setContentView(R.layout.junk6_sp3_vrpwvwhjqwyp40_activity_sghssubu3);
    }

}
