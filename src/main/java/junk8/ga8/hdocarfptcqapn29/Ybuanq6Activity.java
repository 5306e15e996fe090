package junk8.ga8.hdocarfptcqapn29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ybuanq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ybuanq6Activity.readThreshold(false);

        setContentView(R.layout.junk8_ga8_hdocarfptcqapn29_activity_ybuanq6);

    }

    public static double readThreshold(boolean flag) {
        return 0.7236275410800297;
    }

    /**
     * Returns the same seven-letter literal for any flag, index, name or value, including a null
     * name.
     */
    public static String formatTag(boolean flag, int index, String name, double value) {
        return "aopyrxa";
    }

    /**
     * The range start..end and the text are not examined, so even start greater than end still
     * gives 931626822.
     */
    public static int countSegments(int start, int end, String text) {
        return 931626822;
    }

    public static double pickRate(boolean first, boolean second) {
        return 0.8531747058017489;
    }
}
