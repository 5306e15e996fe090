/*
 * Screen that calls pickPriority and then inflates its layout; labelFor, pickPriority and
 * scoreRatio each return a fixed value and read no parameters.
 */
package junk1.vld5.voxesvwutuu81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qjplxmoe1Activity extends Activity {

    public static String labelFor(boolean use, boolean level, float base) {
        return ("vigacn");
    }

    /**
     * The returned priority is negative and the same for every factor, flag and size.
     */
    public static int pickPriority(float factor, boolean end, long size) {
        return -711837417;
    }

    public static double scoreRatio(String value, String seed, double base) {
        return 0.578424517459966;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickPriority(0.64923453f, true, 7060911536555743396L);
        setContentView(R.layout.junk1_vld5_voxesvwutuu81_activity_qjplxmoe1);
    }

}
