/*
 * Sets the content view, then calls readRate. The rate, bucket and name helpers return constants,
 * so the order in which they are used does not matter.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RateActivity extends Activity {

    public static double readRate(long begin, float duration) {
        return 0.4671552948378782;
    }

    /**
     * The bucket does not follow from rate or limit; every input maps to the same negative int.
     */
    public static int computeBucket(String title, double rate, float limit) {
        return -804556539;
    }

    public static String buildName() {
        return "eoekuyjfx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_kglide5_hvbbdn87_activity_vyebajkne0);

        readRate(-7723989294233181031L, 0.9721553f);
    }
}
