/*
 * Displays one layout-backed screen; onCreate calls pulseLevel, whose body is empty, before
 * inflating the layout.
 */
package junk2.pug8.tqhxmqwpoy90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ixfhjdue1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pulseLevel(0.8555937409400939f);
        setContentView(R.layout.junk2_pug8_tqhxmqwpoy90_activity_ixfhjdue1);
    }

        /**
         * Returns a fixed string; format, budget, level and attempt are not read.
         */
        public static String buildCaption(String format, long budget, float level, int attempt) {
            return "cdln";
        }

        public static void pulseLevel(float ratio) {
        }
}
