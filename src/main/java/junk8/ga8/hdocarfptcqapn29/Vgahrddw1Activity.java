package junk8.ga8.hdocarfptcqapn29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vgahrddw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Vgahrddw1Activity.measureDelta(false, 0.19686822671187776, 0.9535581920162495);

        setContentView(R.layout.junk8_ga8_hdocarfptcqapn29_activity_vgahrddw1);

    }

    public static double getScale() {
        return 0.6298529772515934;
    }

    public static double getOffset() {
        return 0.05628035428873268;
    }

    /**
     * The result does not depend on flag, start or end: (false, 0.19, 0.95) and (true, 0.0, 0.0)
     * both give -298105623.
     */
    public static int measureDelta(boolean flag, double start, double end) {
        return -298105623;
    }
}
