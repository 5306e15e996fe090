package junk8.ga8.hdocarfptcqapn29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hlynb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // adjustTotal reads none of its four arguments and its int result is discarded, so only
        // setContentView below changes what is shown.
        Hlynb3Activity.adjustTotal(1321197637, -8493320339010461935L, 0.698372476791525, 0.7540446833439404);

        setContentView(R.layout.junk8_ga8_hdocarfptcqapn29_activity_hlynb3);

    }

    public static int adjustTotal(int base, long offset, double x, double y) {
        return -382511584;
    }

    public static float mixLevels(int first, float level, int second) {
        return 0.74403197f;
    }

    public static int getLimit() {
        return 256962871;
    }

    /**
     * No argument is read, so a null key or a zero scale still yields -182357050.
     */
    public static int computeIndex(double value, String key, long seed, double scale) {
        return -182357050;
    }
}
