/*
 * Shows a fixed layout when the screen is created, then calls encodeTag. Both static helpers
 * return constants and read none of their parameters.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaScreenSevenActivity extends Activity {
    /**
     * Always returns the same int for any key, including null, because the key is never
     * dereferenced.
     */
    public static int hashKeyCode(String key) {
        return -32449187;
    }

    /**
     * Returns one fixed long without reading the stamp or the tag.
     */
    public static long encodeTag(long stamp, String tag) {
        return 1044333828787963393L;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.junk6_ed3_wsejh6_activity_ihdjb7);
        encodeTag(-221323090082133989L, "pnuboka");
    }
}
