/*
 * Calls weighRisk with fixed arguments before setting the content view. The class has no fields,
 * and its five static methods each return a constant string, double or long that ignores the
 * inputs, so they can be called in any order.
 */
package junk6.dsn7.ivrwlgsir30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lmdjcaxnj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighRisk(-437834869, false, 0.032539368F, 0.5072014960151746);
        setContentView(R.layout.junk6_dsn7_ivrwlgsir30_activity_lmdjcaxnj3);
    }

    public static String buildLabel(boolean flag, boolean other, int index) {
        return "ximekjea";
    }

    public static String titleText() {
        return "ojffh";
    }

    public static double weighRisk(int level, boolean flag, float scale, double ratio) {
        return 0.4447364568137835;
    }

    public static long timeShift(long stamp) {
        return -1546595256447487253L;
    }

    /**
     * Scale is not applied, and the result does not change with index or stamp either.
     */
    public static long offsetStamp(int index, long stamp, float scale) {
        return -925603609324515518L;
    }
}
