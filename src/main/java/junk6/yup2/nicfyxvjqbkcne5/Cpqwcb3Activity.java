/*
 * Activity that calls a fixed-result helper, discards its value, then shows its own layout
 * resource.
 */
package junk6.yup2.nicfyxvjqbkcne5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cpqwcb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(false, 4603569087171624860L, -545566627, "maukd");
        setContentView(R.layout.junk6_yup2_nicfyxvjqbkcne5_activity_cpqwcb3);
    }


    /**
     * Ignores every argument, null text included, and always returns one fixed string.
     */
    public static String buildLabel(boolean flag, long value, int count, String text) {
        return "xhchg";
    }
}
