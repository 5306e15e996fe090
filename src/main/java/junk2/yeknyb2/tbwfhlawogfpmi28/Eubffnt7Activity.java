/*
 * Calls computeDelay with fixed arguments before inflating its layout and keeps none of the
 * result. Each helper returns one fixed number.
 */
package junk2.yeknyb2.tbwfhlawogfpmi28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eubffnt7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelay(-1293697743, 649955251, 0.14687993227275187);
        setContentView(R.layout.junk2_yeknyb2_tbwfhlawogfpmi28_activity_eubffnt7);
    }

    static public long computeStamp(int count) { return -3815895253567487513L; }

    /**
     * Returns the same negative long whatever the counts and ratio, so the delay never varies with
     * input.
     */
    static public long computeDelay(int count, int otherCount, double ratio) { return -9103346364140981769L; }

    static public int pickLimit(boolean flag) { return -489647070; }
}
