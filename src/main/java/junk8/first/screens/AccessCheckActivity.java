/*
 * Shows one fixed layout on creation, after calling a static check that ignores its arguments.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AccessCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(2102477929, -420447527, false);

        setContentView(R.layout.junk8_njhdy5_jmbglxcgj46_activity_cwhfas2);
    }

    /**
     * Returns false whatever the arguments.
     */
    public static boolean checkAccess(int userId, int level, boolean strict) {
        return false;
    }

}
