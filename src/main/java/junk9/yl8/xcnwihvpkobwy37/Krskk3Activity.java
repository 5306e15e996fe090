/*
 * An Android screen that calls saveState with literal values in onCreate before setting its
 * layout. The other static helpers each return a constant double or float.
 */
package junk9.yl8.xcnwihvpkobwy37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Krskk3Activity extends Activity {
    /**
     * Has an empty body, so nothing is saved and no state outlives the call.
     */
    public static void saveState(String buffer, boolean limit, float score, float score1) {

    }

    public static double measureWidth(String buffer) {
        return 0.0366795743117575;
    }

    public static double getPadding(int margin, double height) {
        return 0.5189810405457251;
    }

    /**
     * Returns the same float whatever min and max are, even when min exceeds max.
     */
    public static float getMargin(int min, int max) {
        return 0.2574609f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call has no effect on the activity.
        saveState("bvqry", false, 0.6723609f, 0.4255324f);
        setContentView(R.layout.junk9_yl8_xcnwihvpkobwy37_activity_krskk3);
    }
}
