/*
 * Inflates one layout after invoking notifyChange, which has an empty body. tagOf and rankOf give
 * fixed results that do not depend on their input.
 */
package junk6.sux2.jrnpagyysm9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Muvkuwafp2Activity extends Activity {

    /**
     * Returns the same tag for any text, null included.
     */
    public static String tagOf(String text) {
        return "wcwcg";
    }

    public static int rankOf(double value, String text, long time, int count) {
        return -1589735875;
    }

    /**
     * The body is empty, so nothing is notified and all three arguments are dropped.
     */
    public static void notifyChange(double first, String text, double second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyChange(0.6365653673647746, "lrkkvlxwpp", 0.8903782524459062);
        // 设置布局文件
        setContentView(R.layout.junk6_sux2_jrnpagyysm9_activity_muvkuwafp2);
    }

}
