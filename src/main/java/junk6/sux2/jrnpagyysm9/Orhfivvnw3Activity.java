/*
 * Inflates one layout. Each of its five static helpers returns a literal: weightSum adds nothing,
 * bucketOf ignores value and time, and onCreate discards the result of scoreOf.
 */
package junk6.sux2.jrnpagyysm9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Orhfivvnw3Activity extends Activity {

    public static double weightSum(boolean flag, double value, String text, String extra) {
        return 0.37047504943191845;
    }

    public static String tagFor(double value) {
        return "nika";
    }

    public static int bucketOf(double value, long time) {
        return -863689986;
    }

    /**
     * Returns the same ratio for any flag and floats, with no mixing of first and second.
     */
    public static float blendRatio(boolean flag, float first, float second) {
        return 0.14772648F;
    }

    /**
     * A null text or extra is accepted, because neither is read.
     */
    public static float scoreOf(String text, int count, double value, String extra) {
        return 0.5119188F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreOf("crswtbg", -731505018, 0.7482699719959875, "kxrobd");
        // 设置布局文件
        setContentView(R.layout.junk6_sux2_jrnpagyysm9_activity_orhfivvnw3);
    }

}
