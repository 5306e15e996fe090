/*
 * On creation the screen calls computeToken with a literal size and then inflates its layout;
 * computeToken returns a fixed long whatever sizeKb is, so that call leaves no state behind.
 */
package junk5.lxfp0.wedggkekvymi100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Idnsqe1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(736858959);
        setContentView(R.layout.junk5_lxfp0_wedggkekvymi100_activity_idnsqe1);
    }

    public static long computeSpan(String alias, int max, long offset, long ms) {
        return -1791054804670065707l;
    }

    /**
     * All four arguments are ignored; the result is the same negative int for every input.
     */
    public static int pickIndex(boolean ready, boolean max, boolean rng, int delayMs) {
        return -1020974163;
    }

    public static long computeToken(int sizeKb) {
        return -2193357756264546761l;
    }
}
