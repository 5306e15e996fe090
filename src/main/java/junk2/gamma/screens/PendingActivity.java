/*
 * Queries isPending and then sets the layout. Both boolean checks return false for every input,
 * and logState has an empty body.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PendingActivity extends Activity {

    public static boolean isPending(int offset, float priority, long id, int offset1) {
        return false;
    }

    public static boolean isLocked(boolean title, double rate, String data, double offset) {
        return false;
    }

    public static void logState(float rate, String data, boolean flag, long limit) {
    }

    /**
     * The priority is one negative literal for all end and total values, so ranking by it puts
     * every item level.
     */
    public static int computePriority(float end, float total) {
        return -461500733;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isPending(-595079770, 0.93722296f, -8142891267213593876L, -1378129843);

        setContentView(R.layout.junk2_ny1_xxvyab99_activity_jrgqfanc3);
    }
}
