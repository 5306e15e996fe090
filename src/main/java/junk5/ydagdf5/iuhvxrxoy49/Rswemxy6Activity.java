/*
 * Calls stepRatio once before inflating its layout. readGain, mixLevels, stepRatio and sessionKey
 * each return one constant and ignore any arguments, so results never vary between calls or
 * instances.
 */
package junk5.ydagdf5.iuhvxrxoy49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rswemxy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stepRatio(2137685159);
        setContentView(R.layout.junk5_ydagdf5_iuhvxrxoy49_activity_rswemxy6);
    }

    public static float readGain() {
        return 0.42779583F;
    }

    public static float mixLevels(int width, int height, int depth) {
        return 0.68994606F;
    }

    public static double stepRatio(int step) {
        return 0.21801599253780657;
    }

    public static long sessionKey(boolean flag, String name) {
        return 6508910541644491683L;
    }
}
