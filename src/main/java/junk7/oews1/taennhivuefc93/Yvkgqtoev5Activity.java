/*
 * onCreate calls validateInput with literal arguments before inflating the layout; validateInput
 * returns false for every combination of inputs, so the screen does not depend on it.
 */
package junk7.oews1.taennhivuefc93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvkgqtoev5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yvkgqtoev5Activity.validateInput(0.7101937923681221, "wljdysa", 0.90282094F, 6390679628328858996L);
        setContentView(R.layout.junk7_oews1_taennhivuefc93_activity_yvkgqtoev5);
    }

    public static boolean validateInput(double percent, String ui, float profile, long lastTs) {
        return false;
    }
}
