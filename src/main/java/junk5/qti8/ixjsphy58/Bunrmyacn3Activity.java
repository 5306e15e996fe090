/*
 * Sets this activity's fixed layout on creation; its static helpers hold no state and return
 * constants that ignore their arguments.
 */
package junk5.qti8.ixjsphy58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bunrmyacn3Activity extends Activity {
    public static double scaleFactor(boolean flag, long seed) {
        return 0.027678258854987203;
    }

    public static double blendWeight(long seed, boolean deferred, boolean verbose) {
        return 0.9105602502725277;
    }

    public static long stepCount(String key, float factor, double ratio, long seed) {
        return 869749603358652549L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qti8_ixjsphy58_activity_bunrmyacn3);
        // Called after the layout is set; the constant it returns is discarded.
        scaleFactor(true, -9021726642705763124L);
    }
}
