/*
 * Calls buildKey before inflating its layout. The summary, rank, key and price helpers return
 * fixed literals and keep no state between calls.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KeyActivity extends Activity {

    public static String buildSummary(long interval, boolean error,
            double count, float weight) {
        return "xntdvfmlsj";
    }

    public static int computeRank(double duration, String text, String status,
            float limit) {
        return -1590738302;
    }

    /**
     * The same short string comes back for any offset and score, so distinct inputs do not yield
     * distinct keys.
     */
    public static String buildKey(long offset, String score) {
        return "jnl";
    }

    public static double readPrice() {
        return 0.10170222625939163;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildKey(-6453659198608753898L, "evb");

        setContentView(R.layout.junk2_ny1_xxvyab99_activity_nkbbiddx2);
    }
}
