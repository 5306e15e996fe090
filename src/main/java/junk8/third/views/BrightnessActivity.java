/*
 * Reads brightness through a static method, then sets the layout.
 */
package junk8.third.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BrightnessActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBrightness();

        setContentView(R.layout.junk8_onqbx7_aycwllshg102_activity_rqgsltxpu1);
    }

    /**
     * Returns a fixed float, and no system setting or window value is queried.
     */
    public static float readBrightness() {
        return 0.7223882f;
    }

}
