/*
 * Inflates a single layout after calling formatTitle. The static helpers each return a fixed value
 * of their declared type and share no state.
 */
package junk2.wt3.fnhgrxcxvhee64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kxyrlvf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatTitle(false, -1151954522);
        setContentView(R.layout.junk2_wt3_fnhgrxcxvhee64_activity_kxyrlvf1);
    }

    static public long sumTotal(long value, double ratio, String text, String otherText) { return -3883139359763440014L; }

    static public boolean isVisible(float factor) { return false; }

    /**
     * Gives back the same string for any flag and count. onCreate passes false and a negative
     * count, and the returned string is neither shown nor kept.
     */
    static public String formatTitle(boolean flag, int count) { return "guyntargku"; }

    static public String buildMessage(int count, long value, long otherValue) { return "tovhn"; }

    static public float baseScore() { return 0.57391906f; }
}
