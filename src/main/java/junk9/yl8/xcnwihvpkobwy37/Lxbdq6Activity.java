/*
 * An Android screen that calls getCaption once and then sets its layout.
 */
package junk9.yl8.xcnwihvpkobwy37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxbdq6Activity extends Activity {
    /**
     * Returns the same string for every kind, null included.
     */
    public static String getCaption(String kind) {
        return "ddqojnrf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caption is discarded.
        getCaption("mnwkir");
        setContentView(R.layout.junk9_yl8_xcnwihvpkobwy37_activity_lxbdq6);
    }
}
