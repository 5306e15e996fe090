/*
 * Sets up one screen from its own layout, after first calling scaleFactor and dropping the float
 * it returns. Each static helper here ignores its arguments and returns a fixed literal, or does
 * nothing when void, so no result depends on its input.
 */
package junk2.wt3.fnhgrxcxvhee64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Etjsgillw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleFactor();
        setContentView(R.layout.junk2_wt3_fnhgrxcxvhee64_activity_etjsgillw2);
    }

    static public double computeRatio(boolean flag, long value, int count, double ratio) { return 0.3815887019326112; }

    static public void trackEvent(float factor, String text, int count, double ratio) { ; }

    static public boolean checkFlag(long value, boolean flag, int count, float factor) { return true; }

    static public int computeSeed(float factor, boolean flag, int count, boolean otherFlag) { return 1193217479; }

    static public float scaleFactor() { return 0.7480739f; }
}
