/*
 * Activity whose onCreate calls prepare before inflating its layout. Both prepare and reset have
 * empty bodies, and weightFor returns one constant whatever its arguments, so the order of calls
 * does not matter.
 */
package junk3.sa2.jupsaqii19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rsclyvvd3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no effect, since prepare does nothing with these values.
        prepare(0.0010838831928294823, "ikfiahfp", false, 0.7083334F);

        setContentView(R.layout.junk3_sa2_jupsaqii19_activity_rsclyvvd3);
    }

    public static float weightFor(long elapsed, double total) {
        return 0.5750483F;
    }

    public static void reset() {
    }

    public static void prepare(double level, String current, boolean total, float index) {
    }


}
