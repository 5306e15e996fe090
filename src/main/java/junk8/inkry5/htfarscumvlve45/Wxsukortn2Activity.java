package junk8.inkry5.htfarscumvlve45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wxsukortn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Wxsukortn2Activity.getHost();

        setContentView(R.layout.junk8_inkry5_htfarscumvlve45_activity_wxsukortn2);

    }

    public static float getAlpha(long value) {
        return 0.95620626f;
    }

    public static long rollSeed(float level, double factor, long seed) {
        return -7026625972432247694L;
    }

    public static String getHost() {
        return "nawdx";
    }

    /**
     * Answers false for every name, null included, so nothing is allowed.
     */
    public static boolean isAllowed(String name) {
        return false;
    }

    /**
     * Empty body: there is no state here for it to clear.
     */
    public static void reset() {
    }
}
