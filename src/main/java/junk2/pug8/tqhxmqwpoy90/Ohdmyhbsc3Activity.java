/*
 * Displays one layout-backed screen and then calls resolveCode with constant arguments.
 */
package junk2.pug8.tqhxmqwpoy90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ohdmyhbsc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pug8_tqhxmqwpoy90_activity_ohdmyhbsc3);
        resolveCode(false, 0.3751086210997452, 41140015, -582804089118041615L);
    }

        /**
         * Returns one negative int for any inputs, so the flags and base values passed from
         * onCreate do not change it.
         */
        public static int resolveCode(boolean enabled, double value, int flags, long base) {
            return -1664475875;
        }
}
