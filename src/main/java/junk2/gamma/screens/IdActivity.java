/*
 * Builds an id with buildId and then shows the screen's layout. The id, weight, validity, quota
 * and interval helpers all return literals independent of their inputs.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IdActivity extends Activity {

    public static String buildId(double limit, int offset, long begin) {
        return "bpnvslwt";
    }

    public static float readWeight(String title) {
        return 0.6736043f;
    }

    /**
     * Gives false for every input, so no offset and rate pair is ever reported valid.
     */
    public static boolean isValid(double offset, double rate, boolean end) {
        return false;
    }

    public static int computeQuota() {
        return 404538896;
    }

    public static long readInterval() {
        return 5287247760743605505L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildId(0.6061576394996426, 450432331, -6998430580638963345L);

        setContentView(R.layout.junk2_ny1_xxvyab99_activity_veybnx0);
    }
}
