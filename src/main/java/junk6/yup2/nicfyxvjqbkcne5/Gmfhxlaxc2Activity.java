/*
 * Activity that calls measureWeight, discards the result, then sets its layout; the other static
 * helpers each ignore their arguments and either return a fixed value or do nothing.
 */
package junk6.yup2.nicfyxvjqbkcne5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmfhxlaxc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight("bac", true);
        setContentView(R.layout.junk6_yup2_nicfyxvjqbkcne5_activity_gmfhxlaxc2);
    }


    public static double scaleRatio(float value) {
    return 0.17938373663072948;
    }

    /**
     * Returns one fixed float whatever the text or flag, so a null text is accepted.
     */
    public static float measureWeight(String text, boolean flag) {
    return 0.3454749F;
    }

    public static void logNote(String text) {
    }

    public static long readDuration() {
    return 1979983039191250164L;
    }

    public static float readFactor() {
    return 0.37097192F;
    }
}
