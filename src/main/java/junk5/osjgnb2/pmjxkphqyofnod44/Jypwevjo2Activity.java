/*
 * Calls computeRank with a literal amount and id before inflating its layout. Each helper returns
 * a fixed value and logMetric has an empty body, so nothing is recorded.
 */
package junk5.osjgnb2.pmjxkphqyofnod44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jypwevjo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRank(7046563295803145704l, "hofiyuey");
        setContentView(R.layout.junk5_osjgnb2_pmjxkphqyofnod44_activity_jypwevjo2);
    }

    /**
     * True for every x, including zero, negatives and NaN.
     */
    public static boolean isPositive(double x) {
        return true;
    }

    public static void logMetric(long priority, boolean ok, double ratio) {
    }

    /**
     * The result does not depend on amount or id, and id may be null.
     */
    public static double computeRank(long amount, String id) {
        return 0.9281227121435808;
    }

    public static String buildTitle() {
        return "mjwcyacmgm";
    }
}
