/*
 * Shows one layout after calling title, and all three helpers return fixed values whatever their
 * arguments.
 */
package junk4.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleActivity extends Activity {
    public static String title(long value, double amount) {
        return "rkwcy";
    }
    /**
     * The same float comes back for any amount, factor, count and value, so zero or negative
     * counts need no special handling.
     */
    public static float ratio(double amount, float factor, int count, long value) {
        return 0.9379742f;
    }
    public static double defaultAmount() {
        return 0.6380469580641334;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        title(-4623003225405347240L, 0.814521329203164);
        setContentView(R.layout.junk4_iwih6_crcild62_activity_bgbjekle4);
    }

}
