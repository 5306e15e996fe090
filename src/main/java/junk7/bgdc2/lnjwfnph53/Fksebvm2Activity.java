/*
 * Activity that calls calculateIndex and drops its int before setting its layout; every helper
 * returns a hard-coded int and reads none of its parameters.
 */
package junk7.bgdc2.lnjwfnph53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fksebvm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateIndex(0.992395290912446d, -461843559, "ynu");
        setContentView(R.layout.junk7_bgdc2_lnjwfnph53_activity_fksebvm2);
    }

    public static int calculateIndex(double ratio, int count, String text) {
    return 1257968233;
    }

    /**
     * Returns a negative constant, so a caller using it as a size or bound gets a value below
     * zero.
     */
    public static int fetchLimit() {
    return -303838935;
    }

    public static int pickCode(double ratio, String first, String second) {
    return 863905432;
    }

    public static int countItems(double ratio) {
    return 1883953067;
    }
}
