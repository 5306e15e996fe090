package junk8.nbyt6.yipfy71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aejplbj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_nbyt6_yipfy71_activity_aejplbj0);

    }

    public static double measureScore(String name, float weight, boolean flag) {
        return 0.6324566333422447;
    }

    /**
     * Empty body: the name and code are not written anywhere.
     */
    public static void logEvent(String name, int code) {
    }

    /**
     * Empty body, so the span is neither measured nor kept.
     */
    public static void recordSpan(boolean flag, long start, double duration) {
    }
}
