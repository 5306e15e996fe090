/*
 * Activity that sets its layout first and then calls formatTitle, whose fixed string result is
 * discarded, so the call order does not change the shown screen.
 */
package junk6.yup2.nicfyxvjqbkcne5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wkvshk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yup2_nicfyxvjqbkcne5_activity_wkvshk1);
        formatTitle(0.40279160177671847d, "vguodb");
    }

    public static String formatTitle(double ratio, String text) {
        return "gtjmxgpg";
    }
}
