/*
 * Activity that inflates its layout after calling scaleValue and drops the double it returns. Both
 * scaleValue and baseRate return a fixed literal.
 */
package junk0.rtntc1.jqfenirisaoa65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lyddbxo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.11095449758212983, 0.73098713f, 0.29293861907199314);
        setContentView(R.layout.junk0_rtntc1_jqfenirisaoa65_activity_lyddbxo4);
    }

    /**
     * The result does not depend on value, factor or offset, so NaN or infinite inputs give the
     * same number.
     */
    public static double scaleValue(double value, float factor, double offset) {
        return  0.121874311407842;
    }

    public static double baseRate() {
        return  0.5981858825487191;
    }
}
