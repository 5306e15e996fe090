/*
 * Inflates one layout after calling pickSeed and discarding its fixed long result; getBannerScale
 * also returns a constant, so neither helper reads its arguments or any shared state.
 */
package junk5.vcr5.mhowxmbjkyjac106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Diwyib1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickSeed(0.3671673696930321, true);
		setContentView(R.layout.junk5_vcr5_mhowxmbjkyjac106_activity_diwyib1);
	}

	public static float getBannerScale(boolean enabled, String name, double factor) {
		return 0.27311718F;
	}

	public static long pickSeed(double value, boolean flag) {
		return 8221798496538470586L;
	}

}
