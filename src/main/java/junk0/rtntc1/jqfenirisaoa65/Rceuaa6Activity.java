/*
 * Activity that inflates a fixed layout after calling updateWeights, which has an empty body. The
 * class has no fields, so none of its static helpers can change what another returns.
 */
package junk0.rtntc1.jqfenirisaoa65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rceuaa6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateWeights(348206903772440561L, 0.2606913f, 0.12165016f);
        setContentView(R.layout.junk0_rtntc1_jqfenirisaoa65_activity_rceuaa6);
    }

    public static long currentStamp() {
        return  5978841856603459966L;
    }

    public static void updateWeights(long amount, float factor, float offset) {
    }

    /**
     * A null text is accepted because no argument is read, and the float literal is returned
     * unchanged.
     */
    public static float estimateScore(long amount, int count, String text, double value) {
        return  0.9802417f;
    }

    public static void clearCache() {
    }
}
