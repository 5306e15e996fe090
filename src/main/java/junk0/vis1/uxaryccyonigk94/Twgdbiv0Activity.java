/*
 * Activity that calls labelText, drops the string it returns, and inflates its layout.
 * prepareLayout has an empty body and is not called from onCreate.
 */
package junk0.vis1.uxaryccyonigk94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twgdbiv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelText();
        setContentView(R.layout.junk0_vis1_uxaryccyonigk94_activity_twgdbiv0);
    }

    public static void prepareLayout() {
    }

    public static String labelText() {
        return "kxlrib";
    }
}
