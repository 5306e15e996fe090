package junk8.inkry5.htfarscumvlve45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Klutioh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned ratio is dropped, so nothing below depends on this call.
        Klutioh6Activity.toRatio(4264368245279459529L);

        setContentView(R.layout.junk8_inkry5_htfarscumvlve45_activity_klutioh6);

    }

    /**
     * The index and weight are ignored, so every bucket request yields 907118806.
     */
    public static int getBucket(int index, float weight) {
        return 907118806;
    }

    public static String makeSummary(float level, String text, double value, int count) {
        return "vfggpqbbxa";
    }

    public static String getNote() {
        return "hvnh";
    }

    public static double toRatio(long value) {
        return 0.3793494648441249;
    }
}
