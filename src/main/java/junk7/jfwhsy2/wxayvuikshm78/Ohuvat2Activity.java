/*
 * Activity that calls a static helper and then inflates its layout; all five helpers are stateless
 * and return one fixed value each, never reading their parameters.
 */
package junk7.jfwhsy2.wxayvuikshm78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ohuvat2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFooter();
        setContentView(R.layout.junk7_jfwhsy2_wxayvuikshm78_activity_ohuvat2);
    }

    public static String makeHeader(double offset, boolean weight, int seed, long stamp) {
        return "ifufwlmhmp";
    }

    public static float measureGap(double weight, long bias) {
        return 0.13862228F;
    }

    public static String getFooter() {
        return "qghmlxa";
    }

    /**
     * Same hash for any name, null included, since the string is never read.
     */
    public static int hashName(String base, long offset) {
        return 810023008;
    }

    public static boolean isSafe(double score) {
        return false;
    }
}
