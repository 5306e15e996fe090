/*
 * Inflates its layout in onCreate and then calls computeAmount with a literal factor; both helpers
 * return fixed values.
 */
package junk5.lxfp0.wedggkekvymi100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xwbysbbr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lxfp0_wedggkekvymi100_activity_xwbysbbr2);
        computeAmount(0.7952471f);
    }

    /**
     * Answers false for every threshold, including zero and negatives.
     */
    public static boolean isReady(int threshold) {
        return false;
    }

    public static double computeAmount(float factor) {
        return 0.7226036370221804;
    }
}
