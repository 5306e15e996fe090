/*
 * Calls computeVersion before setting its layout.
 */
package junk5.osjgnb2.pmjxkphqyofnod44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwlxoxu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeVersion();
        setContentView(R.layout.junk5_osjgnb2_pmjxkphqyofnod44_activity_bwlxoxu5);
    }

    /**
     * Returns a fixed negative int on each call without reading any version data or state.
     */
    public static int computeVersion() {
        return -328239021;
    }
}
