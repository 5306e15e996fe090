/*
 * Activity whose onCreate only inflates its layout; its static helpers each have an empty body or
 * return a fixed value regardless of arguments.
 */
package junk7.jnjqd1.wvggxcdfsydbhi95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vyrxqye4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jnjqd1_wvggxcdfsydbhi95_activity_vyrxqye4);
    }

    public static void clearCache() {
    }

    public static String getCaption(int goal) {
        return "rkvdxw";
    }

    public static int readCount() {
        return 630181927;
    }

    public static long pickSeed(boolean enabled) {
        return -4112494673027380249L;
    }

    /**
     * A null timeout string is accepted because the parameter is never read.
     */
    public static int computeCount(float bias, String timeout, double delay) {
        return -64383477;
    }
}
