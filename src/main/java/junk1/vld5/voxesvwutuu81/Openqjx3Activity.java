/*
 * Screen that calls buildToken with fixed values, discards the string it returns, then inflates
 * its layout.
 */
package junk1.vld5.voxesvwutuu81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Openqjx3Activity extends Activity {

    public static String buildToken(long offset, double level, boolean offset2, long label) {
        return ("bkeflafyks");
    }

    /**
     * Empty body, so the level passed in is not stored or applied.
     */
    public static void applyLevel(int level) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(6954772596799296722L, 0.16612150727672326, false, 6362125824449587651L);
        setContentView(R.layout.junk1_vld5_voxesvwutuu81_activity_openqjx3);
    }

}
