/*
 * In onCreate, calls currentTime before inflating the layout; currentTime returns a fixed negative
 * long instead of reading a clock, so repeated calls give the same value.
 */
package junk7.rse1.iggwkjpfsnje51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jmtsru5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jmtsru5Activity.currentTime();
        setContentView(R.layout.junk7_rse1_iggwkjpfsnje51_activity_jmtsru5);
    }

    public static long currentTime() {
        return -3920304696419170778L;
    }
}
