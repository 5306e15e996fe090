/*
 * Shows one screen from a layout resource, then calls the static helper label, which returns the
 * same fixed string for any arguments.
 */
package junk6.lwkudr5.hsppa89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hymvybk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lwkudr5_hsppa89_activity_hymvybk6);
        label(-8906078749903364728L, true);
    }

    /**
     * Neither x nor y is read, so every call gives the same result.
     */
    public static String label(long x, boolean y) {
        return "oxra";
    }

}
