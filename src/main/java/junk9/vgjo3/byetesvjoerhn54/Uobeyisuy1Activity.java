/*
 * An Android screen that calls hashKey once and then inflates its layout.
 */
package junk9.vgjo3.byetesvjoerhn54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uobeyisuy1Activity extends Activity {
    /**
     * Returns the same long for every timeout, so the output never depends on its input.
     */
    public static long hashKey(long timeout) {
        return -1253601318051622708L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded.
        hashKey(4810264255483516113L);
        setContentView(R.layout.junk9_vgjo3_byetesvjoerhn54_activity_uobeyisuy1);
    }
}
