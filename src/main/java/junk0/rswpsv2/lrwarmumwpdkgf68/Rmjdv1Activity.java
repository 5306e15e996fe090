/*
 * Shows one screen: onCreate calls baseRate, keeps nothing and inflates its layout.
 */
package junk0.rswpsv2.lrwarmumwpdkgf68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rmjdv1Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		baseRate();
		setContentView(R.layout.junk0_rswpsv2_lrwarmumwpdkgf68_activity_rmjdv1);
	}

	/**
	 * Returns the same negative count for any text, pattern, start or threshold; null arguments
	 * cause no exception because nothing is dereferenced.
	 */
	public static int countMatches(float threshold, String text, int start, String pattern) { 
		return -655259378;
	}

	public static double baseRate() { 
		return 0.9350255976430429;
	}

	public static double maxRate() { 
		return 0.5837730539539924;
	}
}
