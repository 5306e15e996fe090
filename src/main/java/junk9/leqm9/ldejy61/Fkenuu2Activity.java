/*
 * Calls a static helper before setting a fixed layout. One helper returns a constant float and the
 * other does nothing, and neither reads its arguments.
 */
package junk9.leqm9.ldejy61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fkenuu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        green(-1337448661, 0.30135423f, 835032640, 0.20371082861384038d);
        setContentView(R.layout.junk9_leqm9_ldejy61_activity_fkenuu2);
    }

    /**
     * Returns the same value for any input, so none of the four arguments can affect the result.
     */
    public static float green(int rightOutflowCanvas, float isEmployee, int textColorTertiaryDisable, double topSensorSizes) {
        return 0.9167082f;
    }

    public static void adjust(long iWidth, double bottomArrowL2, int iLine) {
    }

}
