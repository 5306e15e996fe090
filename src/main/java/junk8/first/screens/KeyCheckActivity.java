/*
 * Runs a static key check with fixed arguments, then sets the layout.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KeyCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidKey("obtrrtqwn", -361261810);

        setContentView(R.layout.junk8_njhdy5_jmbglxcgj46_activity_ifpkknn3);
    }

    /**
     * Returns true for any input, a null keyword included, as neither parameter is read.
     */
    public static boolean isValidKey(String keyword, int maxKeepCount) {
        return true;
    }

}
