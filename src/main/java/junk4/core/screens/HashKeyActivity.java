/*
 * Screen that calls hashLongKey on a fixed key, discards the result, then sets its layout.
 */
package junk4.core.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HashKeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashLongKey(-8559639232477361077L);
        setContentView(R.layout.junk4_ec9_tifnsdrq36_activity_kidplo5);
    }

    /**
     * Each hash method returns one constant for every input, so distinct keys always produce the
     * same hash.
     */
    public static int hashLongKey(long key) {
        return 1455040844;
    }

    public static int hashFloatKey(float key) {
        return -810445435;
    }

    public static int mixHashSeed(float weight, double factor, int seed) {
        return 447793492;
    }
}
