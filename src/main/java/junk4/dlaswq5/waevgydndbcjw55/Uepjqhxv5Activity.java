/*
 * Activity that calls weighPrefix, discards the float, then inflates its layout. fetchOffset
 * returns a fixed negative long.
 */
package junk4.dlaswq5.waevgydndbcjw55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uepjqhxv5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighPrefix("gyiuxqncj", true);

        setContentView(R.layout.junk4_dlaswq5_waevgydndbcjw55_activity_uepjqhxv5);
    }

    /**
     * Returns one constant, and level is not inspected, so a null level gives the same weight.
     */
    public static float weighPrefix(String level, boolean total) {
        return 0.43098348F;
    }

    public static long fetchOffset() {
        return -8027476787790326642L;
    }


}
