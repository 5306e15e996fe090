/*
 * Only sets a fixed layout when created. Each of its four static helpers returns a constant of its
 * own type, regardless of arguments.
 */
package junk9.leqm9.ldejy61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wocsqm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_leqm9_ldejy61_activity_wocsqm5);
    }

    public static long total(String currProjectHours, String delayFloorShowFullScreen, float substanceCenter, double subsidyTools) {
        // Returns a fixed negative long for any inputs; no arithmetic is done on the two numbers
        // passed in.
        return -8120739764602545684L;
    }

    public static double rate(double buyModuleEdit, boolean flagOperate, boolean subsidyField, float leakPhoneLogZero) {
        return 0.8729585573279378d;
    }

    /**
     * Returns the same float whether the string is null or the int is zero.
     */
    public static float discount(String secondPhoneTmp, float filterGetCoffee, int defaultBool) {
        return 0.47031802f;
    }

    public static String code(double retentionBrake, boolean secondSn) {
        return "uoqqwkobx";
    }

}
