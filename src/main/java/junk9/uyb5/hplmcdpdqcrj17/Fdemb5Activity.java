/*
 * Sets a fixed layout first and then calls a helper whose float result is discarded. Both helpers
 * return constants whatever they are given.
 */
package junk9.uyb5.hplmcdpdqcrj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fdemb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uyb5_hplmcdpdqcrj17_activity_fdemb5);
        weight(true, -8898866192900629006L, 0.03786649124926489d);
    }

    public static String label(float systemSr, boolean cropBackground, double intRect, int selection) {
        return "pbcveoa";
    }

    /**
     * Returns the same float for any flag, long or double passed in.
     */
    public static float weight(boolean mVolumeInt, long lpayBackgroundResource, double selectionHighlightY) {
        return 0.53941196f;
    }
}
