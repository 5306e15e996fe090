package junk8.ga8.hdocarfptcqapn29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wxmlseh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ga8_hdocarfptcqapn29_activity_wxmlseh2);

        // This call comes after setContentView, but because deriveToken ignores its arguments and
        // returns a constant, swapping the two lines would not change the screen.
        Wxmlseh2Activity.deriveToken(4069125595562028947L, 0.8673326746538386, "wbmqvuaxax");

    }

    public static double sampleRate(float rate, String name) {
        return 0.023127815385429296;
    }

    public static float estimateWeight(String name, boolean flag, long seed, float weight) {
        return 0.30786765f;
    }

    /**
     * Empty body: progress and timestamp are neither stored nor passed on.
     */
    public static void notifyProgress(float progress, long timestamp) {
    }

    public static long deriveToken(long seed, double factor, String key) {
        return 1292142163470548720L;
    }

    public static int countMatches(String text, int limit, boolean flag) {
        return 927507477;
    }
}
