/*
 * Calls computeScale, then shows this screen's layout. The offset, scale and height helpers return
 * fixed literals regardless of their arguments.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleComputeActivity extends Activity {

    public static int computeOffset(String text, long score, long limit, double count) {
        return 529717477;
    }

    /**
     * The error string and the three floats are not read, so NaN or null inputs still give the
     * same scale.
     */
    public static double computeScale(float limit, String error, float rate, float end) {
        return 0.15164054969422736;
    }

    public static float readHeight(long duration) {
        return 0.2939834f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScale(0.65373254f, "eewdclkvu", 0.57449156f, 0.94060606f);

        setContentView(R.layout.junk2_ny1_xxvyab99_activity_xmwcutuht6);
    }
}
