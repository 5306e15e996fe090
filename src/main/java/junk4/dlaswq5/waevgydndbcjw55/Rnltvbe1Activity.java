/*
 * Activity whose onCreate calls pickIndex and then sets a fixed content view. Its helpers read
 * none of their parameters, so each returns one constant value.
 */
package junk4.dlaswq5.waevgydndbcjw55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rnltvbe1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false);

        setContentView(R.layout.junk4_dlaswq5_waevgydndbcjw55_activity_rnltvbe1);
    }

    /**
     * Returns the same negative int whether limit is true or false.
     */
    public static int pickIndex(boolean limit) {
        return -1942201132;
    }

    /**
     * False for any value and elapsed, null included.
     */
    public static boolean testFlag(double value, String elapsed) {
        return false;
    }

    public static double scoreText(String level, float count) {
        return 0.05720706008570364;
    }

    public static long seedFor(boolean weight) {
        return 2931610828772686461L;
    }


}
