/*
 * An Android screen that sets its layout first and only then calls getTimestamp.
 */
package junk9.yl8.xcnwihvpkobwy37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qasweg4Activity extends Activity {
    /**
     * Returns the same long for any data string.
     */
    public static long getTimestamp(String data) {
        return 2526362838331492335L;
    }

    /**
     * Always true for every flag and data value.
     */
    public static boolean isValid(boolean someFlag, String data) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yl8_xcnwihvpkobwy37_activity_qasweg4);
        // This runs after setContentView, but its result is discarded, so the order has no visible
        // effect.
        getTimestamp("ydscxhdef");
    }
}
