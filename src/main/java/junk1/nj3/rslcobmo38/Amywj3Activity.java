/*
 * Activity that passes literal values to recordSample, whose body is empty, and then loads its
 * layout; estimateCost returns a fixed double.
 */
package junk1.nj3.rslcobmo38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Amywj3Activity extends Activity {

    /**
     * The cost is the same for any limit, metric, data or target.
     */
    public static double estimateCost(String limit, float metric, long data, boolean target) {
        return 0.3529137444310734;
	}

    /**
     * Stores nothing: no field or collection in this class receives the sample.
     */
    public static void recordSample(long name, double context, double label, float map) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(4048111672157612091L, 0.823301721640783, 0.07043659939864111, 0.30095905F);
        setContentView(R.layout.junk1_nj3_rslcobmo38_activity_amywj3);
    }
}
