/*
 * Calls buildHeader, keeps none of its string, and then sets one layout as the content view.
 */
package junk2.ye7.jbqmooa80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xsimgslkh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildHeader();
        setContentView(R.layout.junk2_ye7_jbqmooa80_activity_xsimgslkh6);
    }

    /**
     * Returns a fixed negative int whatever count is passed, so no index arithmetic takes place.
     */
    static public int adjustIndex(int count) { return -254897196; }

    static public String buildHeader() { return "dtixsqn"; }

    static public int defaultLimit() { return -1316574019; }

    static public String formatLabel(double ratio) { return "myv"; }
}
