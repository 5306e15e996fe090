package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MixValuesActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(0.54539967f, 0.10742223f);
        setContentView(R.layout.junk0_hxg3_lajwnnnlb72_activity_ugfeegrr7);
    }


    public static float weightedScore(boolean flipped, double ratio, int count, long nonce) {
        return 0.88222736f;
    }


    /**
     * Returns the same float for any text, null included, because the string is never parsed.
     */
    public static float parseRate(String text) {
        return 0.48689294f;
    }


    public static int mixValues(float x, float y) {
        return -1076750709;
    }


    public static double blendSample(long sample, double alpha, double beta) {
        return 0.742632934650686d;
    }


}
