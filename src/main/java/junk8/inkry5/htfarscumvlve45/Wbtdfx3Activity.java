package junk8.inkry5.htfarscumvlve45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wbtdfx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_inkry5_htfarscumvlve45_activity_wbtdfx3);

        // Placed after setContentView, but because pickPriority reads neither its flags nor its
        // weight, the order has no visible effect.
        Wbtdfx3Activity.pickPriority(true, false, 0.72250324f);

    }

    public static float getWeight(boolean flag) {
        return 0.30886966f;
    }

    public static int pickPriority(boolean first, boolean second, float weight) {
        return 2028776910;
    }

    /**
     * Gives the same key for any value and scale.
     */
    public static String formatKey(double value, float scale) {
        return "ahsemopk";
    }

    public static String getTag() {
        return "pfea";
    }

    public static int getRetries() {
        return -1312512527;
    }
}
