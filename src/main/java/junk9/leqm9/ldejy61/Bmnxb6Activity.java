/*
 * Shows a fixed layout when the activity is created, after calling a static helper with an empty
 * body. The other static helpers ignore their arguments and return fixed values, so nothing here
 * keeps state.
 */
package junk9.leqm9.ldejy61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bmnxb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call runs before the layout is set, but it has no effect because the method body is
        // empty.
        orientation(-1866418659, "vqdjnk", "opaldgjyf");
        setContentView(R.layout.junk9_leqm9_ldejy61_activity_bmnxb6);
    }

    public static double scaleRatio(float rgbIndex) {
        return 0.9241273172764687d;
    }

    public static String caption(long uiTheme, float dimension) {
        return "epxqntaam";
    }

    public static void orientation(int buttonProdPay, String node, String enabledConst) {
    }

}
