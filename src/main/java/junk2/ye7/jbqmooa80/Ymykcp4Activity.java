/*
 * Calls scoreKey with a fixed string, keeps none of its result, and then inflates one layout.
 */
package junk2.ye7.jbqmooa80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymykcp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreKey("bpqejucbh");
        setContentView(R.layout.junk2_ye7_jbqmooa80_activity_ymykcp4);
    }

    static public long computeDeadline(String text, long value, float factor) { return 7350258105096323985L; }

    /**
     * Gives the same float for any text, including null, because the argument is never read.
     */
    static public float scoreKey(String text) { return 0.08629632f; }
}
