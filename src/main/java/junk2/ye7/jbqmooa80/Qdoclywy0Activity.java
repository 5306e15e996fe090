/*
 * Calls hasPending, ignores the true it returns, and then inflates its layout. The scoring helpers
 * return fixed doubles.
 */
package junk2.ye7.jbqmooa80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qdoclywy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hasPending();
        setContentView(R.layout.junk2_ye7_jbqmooa80_activity_qdoclywy0);
    }

    /**
     * Returns one fixed double whatever the strings, count or ratio, so two inputs never score
     * differently.
     */
    static public double scoreMatch(String text, String otherText, int count, double ratio) { return 0.9999451685928284; }

    static public double estimateDistance(String text, long value, boolean flag) { return 0.17081244009121632; }

    static public boolean hasPending() { return true; }
}
