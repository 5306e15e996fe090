/*
 * Inflates a single layout in onCreate; its five static helpers hold no state and each returns a
 * constant, so isStable is always true and isLocked always false whatever the inputs.
 */
package junk5.rf9.qcecjkxikhbkf107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pirvyg1Activity extends Activity {
    public static float volumeLevel() {
        return 0.96234035F;
    }

    public static long seedValue(String key, double ratio, double ratio2, double ratio3) {
        return -1015406072600765765L;
    }

    public static boolean isStable(double ratio, String key, double ratio2, float factor) {
        return true;
    }

    public static boolean isLocked(float factor) {
        return false;
    }

    /**
     * Both verbose and count are ignored; the result is the same negative int.
     */
    public static int levelIndex(boolean verbose, int count) {
        return -462408026;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rf9_qcecjkxikhbkf107_activity_pirvyg1);
        // Called after the content view is set; the long it returns is not kept.
        seedValue("qpavjkisym", 0.882068543134033, 0.44793372706594803, 0.7767821129688236);
    }
}
