/*
 * Shows one layout after calling ratio; each helper, ratio, check and identifier, returns a
 * constant that its arguments do not affect.
 */
package junk4.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {
    public static double ratio(boolean flag) {
        return 0.6509521063539134;
    }
    public static boolean check(int first, int second, int third, boolean flag) {
        // Returns false for every combination of three ints and a flag.
        return false;
    }
    public static long identifier(int first, boolean flag, String text, int second) {
        return 8035009062939016280L;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ratio(true);
        setContentView(R.layout.junk4_iwih6_crcild62_activity_nrlgqtetl0);
    }

}
