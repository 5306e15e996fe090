/*
 * Activity that inflates its own layout in onCreate. Its three static helpers each ignore any
 * arguments and return a fixed literal, so none of them keeps or shares state.
 */
package junk3.sa2.jupsaqii19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mfrujeo1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, and describeLevel has no side effects, so this call
        // does not change the screen.
        describeLevel(0.8944167F, -1306757333, 0.27078676F);

        setContentView(R.layout.junk3_sa2_jupsaqii19_activity_mfrujeo1);
    }

    public static double readRatio() {
        return 0.7661736346472527;
    }

    public static String describeLevel(float level, int value, float scale) {
        return "icqn";
    }

    public static String labelFor(long count) {
        return "ouvx";
    }


}
