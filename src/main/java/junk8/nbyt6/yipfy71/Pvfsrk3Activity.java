package junk8.nbyt6.yipfy71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pvfsrk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Pvfsrk3Activity.blendValues(0.02001122563944091, 0.03410557250153967, false, 0.6778173503154142);

        setContentView(R.layout.junk8_nbyt6_yipfy71_activity_pvfsrk3);

    }

    /**
     * Returns true even when value lies outside min..max or step is zero: isWithin(5, 1, 100L, 0)
     * is true.
     */
    public static boolean isWithin(int min, int max, long value, int step) {
        return true;
    }

    /**
     * Neither the text nor the weight affects the result, and a null text still yields
     * 0.41136766423061044.
     */
    public static double weighString(String text, int weight) {
        return 0.41136766423061044;
    }

    public static float ratioOf(long first, long second, long third) {
        return 0.6707624f;
    }

    /**
     * The factor does not weight first against second, so blending 0.02 and 0.03 gives
     * 0.7869769569006924.
     */
    public static double blendValues(double first, double second, boolean flag, double factor) {
        return 0.7869769569006924;
    }
}
