/*
 * Activity that calls computeWeight with three string literals and an int, ignores the double it
 * returns, and then inflates its layout.
 */
package junk0.vis1.uxaryccyonigk94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mrgclu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight("cgdivghoo", "inna", 1251776031, "ilyhyc");
        setContentView(R.layout.junk0_vis1_uxaryccyonigk94_activity_mrgclu3);
    }

    /**
     * None of the strings is read, so null arguments are accepted.
     */
    public static double computeWeight(String first, String second, int count, String third) {
        return  0.5939076935617855;
    }
}
