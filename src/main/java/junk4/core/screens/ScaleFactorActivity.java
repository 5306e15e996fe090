/*
 * Screen that calls scaleFactor with fixed arguments and drops the result before setting its
 * layout. Each static helper returns one constant regardless of the weight, index, base, stamp or
 * step passed.
 */
package junk4.core.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleFactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleFactor(.18226045F, -7397052362409181447L, -449273613);
        setContentView(R.layout.junk4_ec9_tifnsdrq36_activity_lkhcjrn6);
    }

    public static String describeTag(double weight, int index) {
        return "cmjgwfdqa";
    }

    public static int readStatusCode() {
        return -1482334880;
    }

    public static float scaleFactor(float base, long stamp, int step) {
        return .31633747F;
    }
}
