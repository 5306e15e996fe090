/*
 * Android screen that inflates one fixed layout after calling applyRate, which does nothing. The
 * class has no fields, so its static helpers share no state and can be called in any order.
 */
package junk0.rtntc1.jqfenirisaoa65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Knnwl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyRate(0.28707824626556866, true, 0.60851514f, -3602656770353011364L);
        setContentView(R.layout.junk0_rtntc1_jqfenirisaoa65_activity_knnwl5);
    }

    /**
     * The body is empty, so the arguments have no effect, including the large negative long passed
     * from onCreate.
     */
    public static void applyRate(double value, boolean flag, float factor, long amount) {
    }

    public static void applyLabel(double value, boolean flag, String text) {
    }

    /**
     * Both computeIndex and mixLevel ignore their arguments and return a literal.
     */
    public static int computeIndex(int count, float factor) {
        return  816314138;
    }

    public static long mixLevel(long amount, float factor, boolean flag, float offset) {
        return  3476658573366601282L;
    }
}
