package junk8.nbyt6.yipfy71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Icaudru7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Icaudru7Activity.getRate(533542183);

        setContentView(R.layout.junk8_nbyt6_yipfy71_activity_icaudru7);

    }

    public static long sumSpan(int count, long start, double first, double second) {
        return -7982978636978556584L;
    }

    /**
     * Gives 0.1827114943946454 for any value.
     */
    public static double getRate(int value) {
        return 0.1827114943946454;
    }

    /**
     * Empty body: prefix, value and suffix are not written out.
     */
    public static void emitLine(String prefix, double value, String suffix) {
    }

    public static void logValue(double value) {
    }

    /**
     * Has nothing buffered to write, because no method here stores data.
     */
    public static void flush() {
    }
}
