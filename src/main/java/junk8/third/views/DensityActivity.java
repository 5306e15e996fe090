/*
 * Reads a density value through a static method before setting the layout, beside an index helper.
 */
package junk8.third.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DensityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDensity();

        setContentView(R.layout.junk8_onqbx7_aycwllshg102_activity_tevycpd3);
    }

    /**
     * Returns a fixed float rather than querying display metrics.
     */
    public static float readDensity() {
        return 0.50442725f;
    }

    public static int computeIndex(int duration, float wallforce) {
        return 2013486499;
    }

}
