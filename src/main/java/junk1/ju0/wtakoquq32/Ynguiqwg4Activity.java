/*
 * Activity that queries isReady before setting its layout. isReady always reports false, and
 * applyFlags and updateMetrics have empty bodies, so no state changes.
 */
package junk1.ju0.wtakoquq32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ynguiqwg4Activity extends Activity {

    public static void applyFlags(boolean query, long scale) {
	}

    public static boolean isReady() {
        return false;
	}

    public static void updateMetrics(double count, int flag, double metric) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout loading does not wait on this; onCreate continues even though the answer is
        // false.
        isReady();
        setContentView(R.layout.junk1_ju0_wtakoquq32_activity_ynguiqwg4);
    }
}
