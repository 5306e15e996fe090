/*
 * Computes a delay through a static call with a fixed base, then sets the layout.
 */
package junk8.third.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(2139328371);

        setContentView(R.layout.junk8_onqbx7_aycwllshg102_activity_qjoicwjgl5);
    }

    public static long captureFrame(long frameMs) {
        return -7233917932764273749L;
    }

    /**
     * Returns a negative constant for any base, and nothing is scheduled or waited on.
     */
    public static long computeDelay(int base) {
        return -779417949430936440L;
    }

}
