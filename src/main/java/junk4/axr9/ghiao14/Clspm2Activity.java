/*
 * Activity that inflates its layout in onCreate after a checkRange call whose boolean is ignored.
 * Each static helper returns a hard-coded value, so titles, captions and rates never change with
 * the arguments passed.
 */
package junk4.axr9.ghiao14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Clspm2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(1241264205, 0.07729995374730869, 0.41419702068824293);

        setContentView(R.layout.junk4_axr9_ghiao14_activity_clspm2);
    }

    /**
     * Null strings are tolerated, because neither argument is read.
     */
    public static float compareScore(String value, String offset) {
        return 0.20458001F;
    }

    /**
     * Returns true for any rate, including negative rates or NaN offsets and speeds, since no
     * comparison is made.
     */
    public static boolean checkRange(int rate, double offset, double speed) {
        return true;
    }

    public static String titleText() {
        return "gmeskce";
    }

    public static double baseRate() {
        return 0.6738840750517724;
    }

    public static String captionFor(int elapsed, double count, float score) {
        return "vxmpnhc";
    }


}
