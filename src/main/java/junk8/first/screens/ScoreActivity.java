/*
 * Sets its layout, then calls a static scoring method, which like the other helpers here returns a
 * constant and ignores its inputs.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_njhdy5_jmbglxcgj46_activity_gxgdurfqi7);

        calculateScore(-97337319);
    }

    /**
     * Returns false for every token and path, null included.
     */
    public static boolean validateToken(String token, boolean requireMatch, double position, String path) {
        return false;
    }

    public static double computeRatio(int columns, String dir) {
        return 0.06619303027935353;
    }

    /**
     * Has an empty body, so no alpha is applied to any view.
     */
    public static void updateAlpha(float alpha) {
    }

    public static int getRetryCount(boolean isForce) {
        return 422141868;
    }

    public static double calculateScore(int n) {
        return 0.996289610695596;
    }

}
