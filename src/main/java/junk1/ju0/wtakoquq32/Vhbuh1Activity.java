/*
 * Activity that sets its layout first and then calls buildLabel with literal values; buildLabel
 * and findOffset return constants.
 */
package junk1.ju0.wtakoquq32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vhbuh1Activity extends Activity {

    public static String buildLabel(float delta, float score, int rate) {
        return "lyrbjni";
    }

    /**
     * Returns the same negative int for any query, null included, and for either value flag.
     */
    public static int findOffset(String query, boolean value) {
        return -1120668146;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ju0_wtakoquq32_activity_vhbuh1);
        // Runs after setContentView, but the label it returns is not applied to any view.
        buildLabel(0.26891822F, 0.6392717F, -26059026);
    }
}
