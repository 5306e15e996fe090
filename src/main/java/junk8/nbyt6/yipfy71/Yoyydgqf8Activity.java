package junk8.nbyt6.yipfy71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yoyydgqf8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Yoyydgqf8Activity.logNote("wqmtulswj", 0.868713304059714, 0.014427841f);

        setContentView(R.layout.junk8_nbyt6_yipfy71_activity_yoyydgqf8);

    }

    /**
     * Any name, flag, rank or tag gives 1180845673.
     */
    public static int rankItem(String name, boolean flag, int rank, String tag) {
        return 1180845673;
    }

    public static float sampleLevel(int level) {
        return 0.42090255f;
    }

    /**
     * Empty body: the text, value and weight are not stored or printed.
     */
    public static void logNote(String text, double value, float weight) {
    }
}
