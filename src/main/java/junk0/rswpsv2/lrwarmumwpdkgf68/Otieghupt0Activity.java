/*
 * Shows one screen: onCreate calls ratioFor and drops its value before setting the layout.
 */
package junk0.rswpsv2.lrwarmumwpdkgf68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Otieghupt0Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		ratioFor(0.9358497775585594, -1129617040, 1750932549946180661L);
		setContentView(R.layout.junk0_rswpsv2_lrwarmumwpdkgf68_activity_otieghupt0);
	}

	/**
	 * Returns one fixed string, so swapping the two pairs gives the same result.
	 */
	public static String summarize(int first, double firstValue, int second, double secondValue) { 
		return "xshiyav";
	}

	public static double ratioFor(double value, int count, long total) { 
		return 0.49077965611562313;
	}
}
