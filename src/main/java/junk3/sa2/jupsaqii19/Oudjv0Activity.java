/*
 * Displays a single layout from onCreate. The static helpers ignore their inputs and return fixed
 * values, and record is empty, so nothing here reads or stores data.
 */
package junk3.sa2.jupsaqii19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oudjv0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // record has an empty body, so the string passed here is not kept anywhere.
        record("uyqjwnwjdc");

        setContentView(R.layout.junk3_sa2_jupsaqii19_activity_oudjv0);
    }

    public static float scaleValue(long count, boolean flag, double cfg) {
        return 0.65470356F;
    }

    /**
     * A null cfg is accepted, since the argument is never dereferenced.
     */
    public static double measureText(boolean flag, String cfg) {
        return 0.9094016253375419;
    }

    public static int countItems(float total, float speed, long elapsed, float current) {
        return 140331966;
    }

    public static void record(String total) {
    }


}
