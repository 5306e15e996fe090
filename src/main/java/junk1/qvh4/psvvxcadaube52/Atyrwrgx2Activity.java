/*
 * Shows a fixed layout as a screen; onCreate calls the empty setScale hook before inflating it,
 * and the other static helpers return constants that ignore their arguments.
 */
package junk1.qvh4.psvvxcadaube52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Atyrwrgx2Activity extends Activity {

    public static void setScale(float scale) {
    }

    /**
     * Returns the same long whatever seed, offset and factor are passed.
     */
    public static long seedValue(long seed, int offset, float factor) {
        return -8140413794117151044L;
    }

    public static void applyFlags(int id, long mask, int shift, boolean active) {
    }

    public static long hashLabel(String label, double factor) {
        return 1122294125747591832L;
    }

    public static String label() {
        return ("rpotcpflcw");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScale(0.026831329f);
        setContentView(R.layout.junk1_qvh4_psvvxcadaube52_activity_atyrwrgx2);
    }

}
