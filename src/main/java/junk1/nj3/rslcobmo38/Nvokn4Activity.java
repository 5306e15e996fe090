/*
 * Activity that calls computeRounds with literal values before setting its layout; computeRounds
 * and computeAverage return constants.
 */
package junk1.nj3.rslcobmo38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvokn4Activity extends Activity {

    public static double computeAverage(int offset, String header) {
        return 0.43876222582836;
	}

    /**
     * Returns one int, so a negative interval such as the one onCreate passes gives the same count
     * as any other.
     */
    public static int computeRounds(long interval, float seed) {
        return 1809480134;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRounds(-4130291525782760280L, 0.302597F);
        setContentView(R.layout.junk1_nj3_rslcobmo38_activity_nvokn4);
    }
}
