/*
 * Checks isMatch, then shows the layout. The helpers ignore their arguments, so isMatch reports no
 * match and isReady reports ready for every input.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MatchActivity extends Activity {

    public static boolean isMatch(boolean error, long start, String title) {
        return false;
    }

    /**
     * A null title is accepted, since the tag is a literal that does not read it.
     */
    public static String buildTag(float total, String title) {
        return "gjnft";
    }

    public static boolean isReady(int count, int total, boolean total1, float rate) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isMatch(true, 4779164699432134399L, "lyomtkq");

        setContentView(R.layout.junk2_ny1_xxvyab99_activity_exsic4);
    }
}
