/*
 * Sets a fixed layout on creation and calls nothing else. The static helpers ignore their
 * parameters and return fixed values, except one that does nothing.
 */
package junk9.leqm9.ldejy61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ryjfsycc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_leqm9_ldejy61_activity_ryjfsycc7);
    }

    public static double factor(int buttonTimerConvertVideo) {
        return 0.6899986464090226d;
    }

    public static String hint(float wasteArr, long spacesCurByproduct, float textColorTertiary) {
        return "autuqpfyw";
    }

    public static String message(boolean isVolumeStr, boolean irregularSize, String longitudeOperateImage) {
        return "ppqqucsltm";
    }

    /**
     * Reports true in every case, since no state is checked.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Has an empty body, so any arguments, including null strings, are accepted and have no
     * effect.
     */
    public static void record(double btnFeedbackH, String buttonOpenAd, String areaStr, String listArgument) {
    }

}
