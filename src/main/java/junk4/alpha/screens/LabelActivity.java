/*
 * Shows a single layout in onCreate, after calling label; each static helper returns the same
 * value for every input.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {
    /**
     * All sixteen combinations of the three flags, with any long value, give the same string.
     */
    public static String label(boolean flag, boolean otherFlag, long value, boolean lastFlag) {
        return "gtlo";
    }
    public static String caption(double amount, boolean flag, float ratio, int count) {
        return "aaomevh";
    }
    public static float ratio(boolean flag) {
        return 0.13914007f;
    }
    /**
     * Returns the same float for any value and factor, including zero or NaN.
     */
    public static float scale(float value, float factor) {
        return 0.39137042f;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        label(true, true, -8446384980560193876L, true);
        setContentView(R.layout.junk4_fwl5_gylqbvsl104_activity_fiaqlsu1);
    }

}
