/*
 * Activity that calls greeting and discards the string before inflating its layout. ratioFor gives
 * a constant for any current value.
 */
package junk4.axr9.ghiao14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ycbevedbe3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        greeting();

        setContentView(R.layout.junk4_axr9_ghiao14_activity_ycbevedbe3);
    }

    /**
     * Returns the same literal on each call.
     */
    public static String greeting() {
        return "lvnqw";
    }

    public static double ratioFor(float current) {
        return 0.5988010581161703;
    }


}
