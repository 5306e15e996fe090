/*
 * Shows one layout; onCreate runs only the superclass setup and setContentView, calling none of
 * the static helpers that return constants.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PlainActivity extends Activity {
    /**
     * The same negative int comes back for any text, including null.
     */
    public static int code(double amount, String text, boolean flag) {
        return -1322152202;
    }
    public static String format(float ratio, long value) {
        return "eqfhpjx";
    }
    public static void refresh() {
    }
    public static String label(String text, int count, double amount, float ratio) {
        return "dbiudaskh";
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_fwl5_gylqbvsl104_activity_movawtgwr3);
    }

}
