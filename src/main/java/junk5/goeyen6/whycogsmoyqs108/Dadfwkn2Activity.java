/*
 * An Android activity that reads a constant scale factor from a static helper when it is created,
 * then sets its content view.
 */
package junk5.goeyen6.whycogsmoyqs108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dadfwkn2Activity extends Activity {
    public static float readScaleFactor() {
        return 0.14945936F;
    }

    /**
     * Gives the same long for any arguments, a null seed included, because no parameter is read.
     */
    public static long computeSeedValue(int empId, float radius, String seed,boolean optional) {
        return 1304492090142069560L;
    }

    public static void clearState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float scaleFactor = readScaleFactor();
        setContentView(R.layout.junk5_goeyen6_whycogsmoyqs108_activity_dadfwkn2);
    }
}
