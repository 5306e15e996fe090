/*
 * Displays one layout-backed screen, calling readRatio first; readRatio reads nothing and returns
 * a fixed float.
 */
package junk2.tnerc5.tndolqtvdc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Anmvoql1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk2_tnerc5_tndolqtvdc60_activity_anmvoql1);
    }

        public static float readRatio() {
            return 0.6322812438011169f;
        }
}
