/*
 * Displays one layout-backed screen and, after the layout is set, calls deriveStamp with a fixed
 * double.
 */
package junk2.pug8.tqhxmqwpoy90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fexqye2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pug8_tqhxmqwpoy90_activity_fexqye2);
        deriveStamp(0.8588474511769861);
    }

        /**
         * Returns a constant long; the amount is ignored.
         */
        public static long deriveStamp(double amount) {
            return -1865132435692234637L;
        }
}
