/*
 * Inflates its layout in onCreate, then calls mixSeed with a fixed long.
 */
package junk7.oews1.taennhivuefc93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xvlpr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_oews1_taennhivuefc93_activity_xvlpr4);
        Xvlpr4Activity.mixSeed(2745318533902763846L);
    }

    /**
     * mixSeed, defaultLimit and hashKey each return a single literal, so their results depend
     * neither on the arguments nor on the order of calls.
     */
    public static long mixSeed(long lastTs) {
        return 2608109384988939203L;
    }

    public static int defaultLimit() {
        return 32632971;
    }

    public static long hashKey(double spike, String uiProfile, long hash, int percent) {
        return 7283508102482451353L;
    }
}
