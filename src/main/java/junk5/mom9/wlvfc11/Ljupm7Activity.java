/*
 * Sets its layout and then calls computeTimestamp.
 */
package junk5.mom9.wlvfc11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ljupm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mom9_wlvfc11_activity_ljupm7);
        computeTimestamp();
    }

    /**
     * No clock is read; the same long is returned on every call, so successive calls never differ.
     */
    public static long computeTimestamp() {
        return -3004119832713224398l;
    }
}
