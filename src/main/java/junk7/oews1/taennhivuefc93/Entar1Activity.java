/*
 * Calls loadLabel before inflating its layout in onCreate; loadLabel always returns the same
 * five-letter string, and applyUpdate has an empty body, so neither call changes any state.
 */
package junk7.oews1.taennhivuefc93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Entar1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Entar1Activity.loadLabel();
        setContentView(R.layout.junk7_oews1_taennhivuefc93_activity_entar1);
    }

    public static String loadLabel() {
        return "orpvf";
    }

    public static void applyUpdate(float percent, boolean metric, long ts) {
    }
}
