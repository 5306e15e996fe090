/*
 * Calls buildKey with a literal time and alias, then inflates its layout.
 */
package junk5.mom9.wlvfc11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fhfoq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-771082054666971914l, "pgdclhmp");
        setContentView(R.layout.junk5_mom9_wlvfc11_activity_fhfoq4);
    }

    /**
     * Neither ms nor alias reaches the returned string, which is the same for every input.
     */
    public static String buildKey(long ms, String alias) {
        return "qtwrmd";
    }
}
