/*
 * Displays one layout-backed screen after calling sourceWeight; both static helpers return
 * literals.
 */
package junk2.pug8.tqhxmqwpoy90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rgmkdqk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceWeight();
        setContentView(R.layout.junk2_pug8_tqhxmqwpoy90_activity_rgmkdqk4);
    }

        /**
         * Returns the same short string on every call.
         */
        public static String describeSource() {
            return "chdf";
        }

        /**
         * Gives a fixed float between zero and one.
         */
        public static float sourceWeight() {
            return 0.7496268749237061f;
        }
}
