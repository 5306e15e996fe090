/*
 * Activity that passes fixed arguments to applyConfig, whose body is empty, then shows its layout;
 * the remaining static helpers return constants independent of input.
 */
package junk6.yup2.nicfyxvjqbkcne5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hevvre4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(-1640903425, false, 0.38926979248566107d, 0.04451382F);
        setContentView(R.layout.junk6_yup2_nicfyxvjqbkcne5_activity_hevvre4);
    }

    public static void applyConfig(int count, boolean flag, double ratio, float scale) {

    }

    /**
     * Always returns the same long; neither the flag nor the value affects it.
     */
    public static long pickStamp(boolean flag, long value) {
    return 5559922984325795779L;
    }

    public static String describeState() {
    return "gmkipgfhco";
    }

    public static boolean isEnabled() {
    return false;
    }
}
