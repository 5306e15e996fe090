/*
 * An Android screen that calls mixColor once with literal values and then sets its layout.
 */
package junk9.yfr1.jueqbgvgh23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fpnutue3Activity extends Activity {
    /**
     * Every argument is ignored, so the output is the same float for any opacity, label, timestamp
     * or bias.
     */
    public static float mixColor(float opacity, String label, long timestamp, float bias) {
        return 0.12779891f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is discarded.
        mixColor(0.2442823f, "imhyh", -7063262143931454059L, 0.62680405f);
        setContentView(R.layout.junk9_yfr1_jueqbgvgh23_activity_fpnutue3);
    }
}
