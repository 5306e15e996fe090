/*
 * Inflates a single layout after calling computeTotal with two ints and a short string.
 * computeTotal returns the same float for any arguments, and onCreate does not keep it.
 */
package junk2.wt3.fnhgrxcxvhee64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vksocygv7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTotal(1686265309, 2063415408, "uah");
        setContentView(R.layout.junk2_wt3_fnhgrxcxvhee64_activity_vksocygv7);
    }

    static public float computeTotal(int count, int otherCount, String text) { return 0.76367843f; }
}
