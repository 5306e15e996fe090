/*
 * An Android screen whose onCreate only sets its layout; its one helper returns a fixed string.
 */
package junk5.lxfp0.wedggkekvymi100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ynlvs6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lxfp0_wedggkekvymi100_activity_ynlvs6);
    }

    /**
     * Returns the same string for any id; id is not read, so null is allowed.
     */
    public static String buildTag(String id) {
        return "ftggtgstj";
    }
}
