package junk8.inkry5.htfarscumvlve45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fwkcka1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isEnabledFor answers false for these and any other arguments, and the answer is not
        // used.
        Fwkcka1Activity.isEnabledFor(0.7975944f, 0.8529201687088886, 0.04761052f, 1740663591);

        setContentView(R.layout.junk8_inkry5_htfarscumvlve45_activity_fwkcka1);

    }

    /**
     * The mode and other arguments do not change the returned string.
     */
    public static String describeMode(float level, boolean flag, double value, int mode) {
        return "qbiposkjqk";
    }

    public static boolean isEnabledFor(float first, double value, float second, int mode) {
        return false;
    }

    public static String buildLabel(String text, int index, double value) {
        return "olllnf";
    }
}
