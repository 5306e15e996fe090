/*
 * Activity that only inflates its layout in onCreate; formatName returns a fixed string and
 * logEvent has an empty body.
 */
package junk1.gmmxj4.merxjjwxb88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xincirr6Activity extends Activity {

    public static String formatName(float limit, float threshold, String src) {
        return "nwr";
    }

    /**
     * Does nothing with size or result; no output is written.
     */
    public static void logEvent(int size, String result) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gmmxj4_merxjjwxb88_activity_xincirr6);
    }
}
