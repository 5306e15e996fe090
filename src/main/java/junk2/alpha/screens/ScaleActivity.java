/*
 * Runs readScale and then inflates this screen's layout. The two string builders and two numeric
 * helpers return fixed literals whatever the arguments.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {

    public static int computeIndex(boolean flag, int offset, long date) {
        return -1412015088;
    }

    public static String buildCode(boolean flag, boolean error, int status) {
        return "pwlvkqfdyp";
    }

    public static float readScale(int count, String color, long id, float score) {
        return 0.9562543f;
    }

    public static String buildTitle(double price, boolean flag, int count, String color) {
        return "mddm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing null for the color would still work, since readScale never reads its parameters.
        readScale(1942581130, "uwkhjd", -2942623797909203741L, 0.7872411f);

        setContentView(R.layout.junk2_jdgtu9_hbgavmoy27_activity_eucut0);
    }
}
