/*
 * Displays one layout-backed screen after calling resetState, whose body is empty, so no state is
 * reset before the layout is inflated.
 */
package junk2.tnerc5.tndolqtvdc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yfbdp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk2_tnerc5_tndolqtvdc60_activity_yfbdp2);
    }

        public static void resetState() {
        }
}
