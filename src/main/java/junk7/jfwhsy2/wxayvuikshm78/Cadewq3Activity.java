/*
 * Activity that, on creation, calls an empty static hook and then inflates its own layout as the
 * screen content.
 */
package junk7.jfwhsy2.wxayvuikshm78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cadewq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runWarmup();
        setContentView(R.layout.junk7_jfwhsy2_wxayvuikshm78_activity_cadewq3);
    }

    public static void runWarmup() {
    }
}
