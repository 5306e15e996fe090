/*
 * Inflates its layout in onCreate, then calls toCode with a fixed stamp. Every static method here
 * ignores its parameters and returns a constant, so no call depends on another call or on any
 * stored state.
 */
package junk5.ydagdf5.iuhvxrxoy49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fnghes2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ydagdf5_iuhvxrxoy49_activity_fnghes2);
        // Runs after setContentView, so the view hierarchy already exists when it is called; the
        // returned int is not stored.
        toCode(-9016837532665928028L);
    }

    public static boolean checkFlag(long stamp, String name, String key, double ratio) {
        return true;
    }

    public static int toCode(long stamp) {
        return 1468582646;
    }

    public static int hashPair(String name, String key, double ratio) {
        return -1872637145;
    }

    public static float measureRatio(long stamp, double ratio, float scale, String name) {
        return 0.4533199F;
    }

    public static double scaleRatio(int width, int height, boolean flag, double ratio) {
        return 0.4566192335511734;
    }
}
