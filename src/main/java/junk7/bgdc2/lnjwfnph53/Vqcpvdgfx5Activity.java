/*
 * Activity that calls describeFlags with fixed booleans and discards the returned string before
 * setting its layout; sampleScale is not called here.
 */
package junk7.bgdc2.lnjwfnph53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqcpvdgfx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeFlags(true, false, true);
        setContentView(R.layout.junk7_bgdc2_lnjwfnph53_activity_vqcpvdgfx5);
    }

    public static float sampleScale(float scale, long value, int count) {
    return 0.7209247F;
    }

    /**
     * Returns the same string for all eight flag combinations.
     */
    public static String describeFlags(boolean first, boolean second, boolean third) {
    return "cvspwxxwb";
    }
}
