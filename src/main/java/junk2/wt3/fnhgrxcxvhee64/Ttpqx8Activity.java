/*
 * Calls isSelected(false) and then inflates its layout. isSelected answers true for either flag,
 * and selectionWeight returns one fixed double whatever its four arguments are.
 */
package junk2.wt3.fnhgrxcxvhee64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ttpqx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isSelected(false);
        setContentView(R.layout.junk2_wt3_fnhgrxcxvhee64_activity_ttpqx8);
    }

    static public boolean isSelected(boolean flag) { return true; }

    static public double selectionWeight(boolean flag, double ratio, boolean otherFlag, float factor) { return 0.10276488905633896; }
}
