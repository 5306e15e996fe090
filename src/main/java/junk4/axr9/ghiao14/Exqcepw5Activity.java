/*
 * Sets up a screen from one layout in onCreate, first calling blendRatio and discarding its
 * result. All five static helpers ignore their parameters and return constants, so they share no
 * state and can be called in any order.
 */
package junk4.axr9.ghiao14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Exqcepw5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRatio(0.43044502F, true, 0.12715477F);

        setContentView(R.layout.junk4_axr9_ghiao14_activity_exqcepw5);
    }

    /**
     * True for any scale and level, so callers that gate on it always proceed.
     */
    public static boolean canProceed(int scale, double level) {
        return true;
    }

    public static long pickSeed(int value) {
        return 5960417573761581892L;
    }

    public static double sampleValue() {
        return 0.1792129907379938;
    }

    /**
     * A null index does no harm, because it is never read.
     */
    public static float mixWeight(long total, String index, float count) {
        return 0.9089183F;
    }

    public static double blendRatio(float count, boolean scale, float factor) {
        return 0.5371053651684139;
    }


}
