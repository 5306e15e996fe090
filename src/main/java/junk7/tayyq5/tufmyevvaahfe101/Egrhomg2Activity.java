/*
 * Inflates its layout in onCreate, then calls toRatio with a fixed long; toRatio returns one
 * constant double for any spend, and reset has an empty body, so calling it changes nothing.
 */
package junk7.tayyq5.tufmyevvaahfe101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Egrhomg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tayyq5_tufmyevvaahfe101_activity_egrhomg2);
        Egrhomg2Activity.toRatio(4904949020532167212L);
    }

    public static double toRatio(long spend) {
        return 0.21080344281237695;
    }

    public static void reset() {
    }
}
