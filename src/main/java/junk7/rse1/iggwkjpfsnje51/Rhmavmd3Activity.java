/*
 * Calls titleText before inflating the layout in onCreate; each of the five static helpers returns
 * a fixed literal and there are no fields, so they can be called in any order.
 */
package junk7.rse1.iggwkjpfsnje51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rhmavmd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rhmavmd3Activity.titleText();
        setContentView(R.layout.junk7_rse1_iggwkjpfsnje51_activity_rhmavmd3);
    }

    public static int baseColor() {
        return 676873894;
    }

    /**
     * Returns true for any arguments, including null strings, because neither string is
     * dereferenced.
     */
    public static boolean isVisible(double spend, int profile, float loss, String priceFilter) {
        return true;
    }

    public static long timestampOf(double ts, float quality, String token, String priceFilter) {
        return -2161155826820781751L;
    }

    /**
     * Returns the same nine-letter string on every call.
     */
    public static String titleText() {
        return "cvbyfxycg";
    }

    public static int colorCode(String uiProfile, long spend, int duration, boolean enabled) {
        return 467135874;
    }
}
