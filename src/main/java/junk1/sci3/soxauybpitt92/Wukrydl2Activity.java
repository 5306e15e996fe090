/*
 * Screen that inflates its layout and afterwards calls weighScore, whose constant float result is
 * dropped; baseWeight likewise returns a constant.
 */
package junk1.sci3.soxauybpitt92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wukrydl2Activity extends Activity {

    public static float weighScore(double scale, int base, float multiplier) {
        return 0.29417878f;
    }

    public static double baseWeight() {
        return 0.9963756093182137;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_sci3_soxauybpitt92_activity_wukrydl2);
        // Runs after setContentView; the arguments do not change the returned value.
        weighScore(0.1419194364765386, 1093753849, 0.5949666f);
    }

}
