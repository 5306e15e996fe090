/*
 * Activity that calls formatCode, discards its string, then sets its layout; the two other helpers
 * are not called here.
 */
package junk7.gutsdu9.wydcoqnxvgve73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lgmmogac2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode("uryol", 0.2528094969099267d);
        setContentView(R.layout.junk7_gutsdu9_wydcoqnxvgve73_activity_lgmmogac2);
    }

    public static double computeFactor(boolean flag) {
    return 0.15455793864030598d;
    }

    public static String formatCode(String text, double ratio) {
    return "aaoqgpkh";
    }

    /**
     * Returns the same positive int whatever count is, zero or negative included.
     */
    public static int countSlots(int count) {
    return 1260798369;
    }
}
