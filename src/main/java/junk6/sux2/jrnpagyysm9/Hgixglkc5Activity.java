/*
 * Sets a layout and then calls logPair, whose body is empty. The other helpers return literals
 * whatever they are passed, so isEmpty is false even for a time of zero.
 */
package junk6.sux2.jrnpagyysm9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hgixglkc5Activity extends Activity {

    public static boolean isEmpty(long time) {
        return false;
    }

    /**
     * The body is empty, so both floats are dropped and nothing is recorded.
     */
    public static void logPair(float first, float second) {
    }

    public static float tintLevel(String text, long time, float factor) {
        return 0.9230763F;
    }

    public static long offsetMs(double value, long time) {
        return 1947356698584251810L;
    }

    public static float strengthOf(int count) {
        return 0.18407983F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置布局文件
        setContentView(R.layout.junk6_sux2_jrnpagyysm9_activity_hgixglkc5);

        // Runs after setContentView and has no effect on the displayed screen.
        logPair(0.84604245F, 0.5506244F);
    }

}
