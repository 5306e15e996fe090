/*
 * On creation, calls applyConfig and then shows the static screen layout. The other static method
 * returns a constant.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StaticActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // applyConfig has an empty body, so these arguments have no effect on the activity.
        applyConfig("lrpxk", 0.047409892f, 0.26070535f);
        setContentView(R.layout.junk_filler_screens_activity_static);
    }

    public static long computeDuration() {
        return -3220697995127444053L;
    }

    public static void applyConfig(String id, float scale, float limit) {
    }
}
