/*
 * Displays one layout-backed screen after calling readCount, which returns a fixed negative int
 * rather than counting anything.
 */
package junk2.tnerc5.tndolqtvdc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oynmhf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk2_tnerc5_tndolqtvdc60_activity_oynmhf3);
    }

        public static int readCount() {
            return -13920185;
        }
}
