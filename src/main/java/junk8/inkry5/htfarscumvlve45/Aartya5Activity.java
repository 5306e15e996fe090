package junk8.inkry5.htfarscumvlve45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aartya5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The float score comes back unused, so only the layout call below has a visible effect.
        Aartya5Activity.scoreText("vnsjtgmwow", 0.561912f, "dtwwr");

        setContentView(R.layout.junk8_inkry5_htfarscumvlve45_activity_aartya5);

    }

    public static String buildTitle(boolean first, long id, boolean second, double value) {
        return "llsej";
    }

    public static double computeWeight(double value, boolean flag, float factor) {
        return 0.8289921157957405;
    }

    /**
     * Gives false for every input, so no entry passes this check.
     */
    public static boolean isValidEntry(String name, float score, double value, long id) {
        return false;
    }

    public static float scoreText(String text, float weight, String suffix) {
        return 0.7178627f;
    }

    /**
     * Also false whatever the id or strings, nulls included.
     */
    public static boolean isReady(long id, String first, String second) {
        return false;
    }
}
