/*
 * Sets a fixed layout when the activity is created, after calling derive, which returns one
 * constant long whatever its inputs are.
 */
package junk5.ydagdf5.iuhvxrxoy49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cowhdxumh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        derive(1185550277, 496636331, false);
        setContentView(R.layout.junk5_ydagdf5_iuhvxrxoy49_activity_cowhdxumh0);
    }

    /**
     * Ignores seed, salt and flag, so every call yields the same long.
     */
    public static long derive(int seed, int salt, boolean flag) {
        return 5104612974041532955L;
    }
}
