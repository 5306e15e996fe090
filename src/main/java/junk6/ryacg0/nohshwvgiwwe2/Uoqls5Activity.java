/*
 * Inflates one layout. scaleValue and buildTag return constants whatever numbers are passed, so
 * their outputs cannot vary with time, count or value.
 */
package junk6.ryacg0.nohshwvgiwwe2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uoqls5Activity extends Activity {

    public static float scaleValue(double value, float factor, int count) {
        return 0.015266299F;
    }

    /**
     * Returns the same tag string for every time, count and value.
     */
    public static String buildTag(long time, int count, double value) {
        return "yqahdnyxb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is discarded before the layout is set.
        scaleValue(0.8609549762984489, 0.97216177F, -1363684668);
        // 设置布局文件
        setContentView(R.layout.junk6_ryacg0_nohshwvgiwwe2_activity_uoqls5);
    }

}
