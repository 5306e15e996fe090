/*
 * Calls lookupScore with fixed arguments before inflating the layout in onCreate; the three static
 * helpers keep no fields.
 */
package junk7.tayyq5.tufmyevvaahfe101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hkgpt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hkgpt4Activity.lookupScore(1120817453, "ssppm", -1273423506);
        setContentView(R.layout.junk7_tayyq5_tufmyevvaahfe101_activity_hkgpt4);
    }

    /**
     * Empty body, so any combination of arguments leaves everything unchanged.
     */
    public static void setOverlay(boolean delta, float spend, boolean hex, int base) {
    }

    public static float readWeight(String title, boolean temp) {
        return 0.06671834F;
    }

    /**
     * Returns 0.8545104935235966 for any score and level, including the negative level passed from
     * onCreate.
     */
    public static double lookupScore(int score, String labelTag, int level) {
        return 0.8545104935235966;
    }
}
