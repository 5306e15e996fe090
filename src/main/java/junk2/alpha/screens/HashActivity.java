/*
 * Displays a layout after calling computeHash. The three static int helpers ignore their
 * arguments, and each returns its own fixed literal.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HashActivity extends Activity {

    public static int computeHash(String title, String status, float offset, long id) {
        return -1409454662;
    }

    public static int computeCount(String title, double score, long id, String text) {
        return 301470704;
    }

    public static int computeTotal(double score, double price, long date) {
        return -479407848;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity superclass must run its onCreate first; the platform raises an error if a
        // subclass skips this call.
        super.onCreate(savedInstanceState);

        computeHash("eps", "lddqax", 0.596449f, -1996041533245479975L);

        setContentView(R.layout.junk2_jdgtu9_hbgavmoy27_activity_yqwahyk3);
    }
}
