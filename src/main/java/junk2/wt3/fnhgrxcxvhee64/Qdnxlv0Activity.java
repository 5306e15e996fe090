/*
 * Loads one layout as its content view and calls nothing else in onCreate. The three static
 * helpers return fixed values, or do nothing in the case of clearState, and none of them reads or
 * writes any state.
 */
package junk2.wt3.fnhgrxcxvhee64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qdnxlv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_wt3_fnhgrxcxvhee64_activity_qdnxlv0);
    }

    static public void clearState() { ; }

    static public boolean isValidQuery(float factor, String text, boolean flag) { return true; }

    static public int hashBucket(double ratio, int count) { return -59302287; }
}
