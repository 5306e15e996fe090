/*
 * Shows one screen backed by its own layout. onCreate first calls mixValue with a fixed long, does
 * not keep the result, and then sets the content view.
 */
package junk2.wt3.fnhgrxcxvhee64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fteyeabd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixValue(-185681436575724157L);
        setContentView(R.layout.junk2_wt3_fnhgrxcxvhee64_activity_fteyeabd3);
    }

    /**
     * Returns the same long for any input, so a call's outcome never depends on the value passed
     * in.
     */
    static public long mixValue(long value) { return -6053149219258877121L; }

    static public String buildLabel(boolean flag) { return "xtjanmqy"; }

    static public float measureWeight(double ratio, long value, String text, String otherText) { return 0.25673938f; }

    static public long currentTimeOffset() { return 6611129032172833242L; }

    static public boolean isSameKey(String text, String otherText) { return false; }
}
