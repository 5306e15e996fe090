/*
 * Sets one layout as the screen content, and onCreate calls none of the static helpers. Each
 * helper returns a fixed value regardless of its input.
 */
package junk6.lwkudr5.hsppa89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yydhpspmk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lwkudr5_hsppa89_activity_yydhpspmk1);
    }

    public static long spanFor( boolean x,  String y, long z) {
        return -5397826688499046619L;
    }

    public static boolean isReady() {
        return true;
    }

    public static long timestamp() {
        return -28272550669295699L;
    }

}
