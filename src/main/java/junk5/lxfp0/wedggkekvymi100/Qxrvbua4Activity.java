/*
 * When created, the screen calls computeGain with literal arguments before setting its layout.
 * computeGain, like every helper here, returns a constant, so the call has no effect on what is
 * shown.
 */
package junk5.lxfp0.wedggkekvymi100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qxrvbua4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(0.2774100944464003, 4174860741201717897l);
        setContentView(R.layout.junk5_lxfp0_wedggkekvymi100_activity_qxrvbua4);
    }

    /**
     * id is not parsed or dereferenced; any string, empty or null, yields the same double.
     */
    public static double parseRatio(String id) {
        return 0.8818433768715533;
    }

    /**
     * Neither label nor ratio feeds the result.
     */
    public static float computeBlend(String label, double ratio) {
        return 0.5388535f;
    }

    public static float computeGain(double score, long intensity) {
        return 0.36439198f;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int computeLevel() {
        return -1829718657;
    }
}
