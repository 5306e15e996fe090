/*
 * Inflates one layout on creation; the static helpers return fixed values, and applyOffset has an
 * empty body, so no state passes between them.
 */
package junk5.qti8.ixjsphy58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vxnix5Activity extends Activity {
    public static double edgeRadius(long seed, boolean deferred) {
        return 0.6098360681237217;
    }

    public static double sliceRatio(double ratio, double ratio2, String key, int count) {
        return 0.302925583619835;
    }

    /**
     * Returns without side effects for any offset.
     */
    public static void applyOffset(double offset) {
    }

    public static float baseScale() {
        return 0.7284532F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and changes no state.
        applyOffset(0.9341033013724263);
        setContentView(R.layout.junk5_qti8_ixjsphy58_activity_vxnix5);
    }
}
