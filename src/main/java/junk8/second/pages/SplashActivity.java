/*
 * Formats a title through a static call with fixed ids and times, then sets the screen's layout.
 */
package junk8.second.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTitle(-5668880993746269009L, 8412163490571455026L, -5881725741477436512L, -1872172371);

        setContentView(R.layout.junk8_nyh8_xgmbjr25_activity_khwbxxgfk2);
    }

    /**
     * Returns one fixed string for any id, timestamps and style.
     */
    public static String formatTitle(long id, long createdTs, long updatedTs, int style) {
        return "vjlnysgo";
    }

}
