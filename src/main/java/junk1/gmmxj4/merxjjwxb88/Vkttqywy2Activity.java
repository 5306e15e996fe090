/*
 * Activity that calls adjustScale with literal values in onCreate and then inflates its layout;
 * getSeed and adjustScale return constants.
 */
package junk1.gmmxj4.merxjjwxb88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vkttqywy2Activity extends Activity {

    public static long getSeed() {
        return 7899801460088271034L;
	}

    /**
     * Returns one fixed float; count, height and alpha are not read, so out-of-range values change
     * nothing.
     */
    public static float adjustScale(float count, int height, float alpha) {
        return 0.23893052F;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustScale(0.9117312F, 1730879434, 0.33091962F);
        setContentView(R.layout.junk1_gmmxj4_merxjjwxb88_activity_vkttqywy2);
    }
}
