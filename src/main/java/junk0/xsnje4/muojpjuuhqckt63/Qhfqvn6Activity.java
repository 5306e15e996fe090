/*
 * Activity that calls shouldSkip before inflating its layout. The result is not checked, so the
 * layout is inflated on every create.
 */
package junk0.xsnje4.muojpjuuhqckt63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qhfqvn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldSkip(true, 0.5984649906287738, -5633725710188376667L, "lvnthxlj");
        setContentView(R.layout.junk0_xsnje4_muojpjuuhqckt63_activity_qhfqvn6);
    }

    public static float maxRatio() {
        return 0.116334856f;
    }

    /**
     * Returns true even for a null or empty text.
     */
    public static boolean isEnabled(String text) {
        return true;
    }

    public static boolean shouldSkip(boolean flag, double value, long amount, String text) {
        return false;
    }

    public static long deriveTimeout(double value, int count, double offset) {
        return  6926389937226850957L;
    }

    /**
     * The body is empty, and the class has no fields to release.
     */
    public static void cleanup() {
    }
}
