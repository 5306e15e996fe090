/*
 * Activity whose onCreate passes fixed settings to configure, which has an empty body, then loads
 * its layout. The other static helpers either do nothing or return constants independent of their
 * arguments.
 */
package junk1.gmmxj4.merxjjwxb88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Htcjib4Activity extends Activity {

    public static void applyDelay(double delayMs) {
	}

    /**
     * Returns the same string for any source, weight or label, null strings included, since no
     * parameter is read.
     */
    public static String buildTag(String source, float weight, String label) {
        return "hmomxw";
    }

    public static long getTimestamp() {
        return 964874285294255669L;
	}

    public static int getCount() {
        return 2003801268;
	}

    public static void configure(int mode, boolean verbose, float sampleRate) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(-1758994653, false, 0.5393982F);
        setContentView(R.layout.junk1_gmmxj4_merxjjwxb88_activity_htcjib4);
    }
}
