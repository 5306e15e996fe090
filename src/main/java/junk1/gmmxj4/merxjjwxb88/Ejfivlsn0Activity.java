/*
 * Activity that fetches its fixed label in onCreate before setting its layout; each static helper
 * returns a constant and reads none of its parameters.
 */
package junk1.gmmxj4.merxjjwxb88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejfivlsn0Activity extends Activity {

    public static String getLabel() {
        return "dqrlwvtoqj";
    }

    /**
     * Returns one fixed long for any input, null included, and any level.
     */
    public static long computeHash(String input, float level) {
        return 7399182847084881671L;
	}

    public static float scaleValue(float ratio) {
        return 0.8798261F;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk1_gmmxj4_merxjjwxb88_activity_ejfivlsn0);
    }
}
