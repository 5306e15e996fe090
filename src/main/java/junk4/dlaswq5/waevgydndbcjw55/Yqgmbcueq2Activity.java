/*
 * Activity that calls maxRetries, ignores the count, and sets a fixed layout as its content.
 */
package junk4.dlaswq5.waevgydndbcjw55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yqgmbcueq2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxRetries();

        setContentView(R.layout.junk4_dlaswq5_waevgydndbcjw55_activity_yqgmbcueq2);
    }

    /**
     * Returns a negative constant, so a loop counting up from zero to this bound runs zero times.
     */
    public static int maxRetries() {
        return -782802756;
    }

    /**
     * Returns the same long for all eight combinations of the three flags.
     */
    public static long limitFor(boolean current, boolean level, boolean size) {
        return 2769657935800507365L;
    }


}
