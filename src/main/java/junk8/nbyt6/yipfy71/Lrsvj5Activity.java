package junk8.nbyt6.yipfy71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lrsvj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // noteEntry's body is empty, so this entry is not recorded anywhere.
        Lrsvj5Activity.noteEntry("nrsgt", 0.8137324566584383, 3514514332626608460L);

        setContentView(R.layout.junk8_nbyt6_yipfy71_activity_lrsvj5);

    }

    /**
     * The seed is the same for any value, flag, weight or count.
     */
    public static long computeSeed(double value, boolean flag, float weight, int count) {
        return -7311534189033669680L;
    }

    public static void noteEntry(String name, double value, long timestamp) {
    }

    public static double getRatio(float value) {
        return 0.07993892691202775;
    }

    /**
     * Empty body: neither the event nor its timestamp is tracked.
     */
    public static void trackEvent(float value, long timestamp, int first, int second) {
    }
}
