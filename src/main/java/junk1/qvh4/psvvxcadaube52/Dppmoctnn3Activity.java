/*
 * Screen whose onCreate only inflates its layout; its four static helpers each return one fixed
 * value and read none of their parameters.
 */
package junk1.qvh4.psvvxcadaube52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dppmoctnn3Activity extends Activity {

    public static String tagForState(boolean enable) {
        return ("hmoxm");
    }

    /**
     * Returns false for every string and int, including a null string, since neither argument is
     * read.
     */
    public static boolean isMatch(String a, int b) {
        return false;
    }

    public static double scaleFactor(double base, double offset) {
        return 0.7927938516682969;
    }

    public static String buildTag(long seed, float ratio, long factor) {
        return ("buabgbonwd");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qvh4_psvvxcadaube52_activity_dppmoctnn3);
    }

}
