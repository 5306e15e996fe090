package junk8.nbyt6.yipfy71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tisgrtwhu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tisgrtwhu2Activity.rotateSeed(false, 0.9659902f, -7031762086652458738L);

        setContentView(R.layout.junk8_nbyt6_yipfy71_activity_tisgrtwhu2);

    }

    /**
     * Answers false for any value, including NaN.
     */
    public static boolean isSettled(double value) {
        return false;
    }

    /**
     * The same long comes back whatever the seed, so repeated rotation never changes it.
     */
    public static long rotateSeed(boolean flag, float factor, long seed) {
        return 2830793202621761684L;
    }
}
