/*
 * Shows one screen that only inflates its layout; each static helper returns a constant without
 * reading its argument.
 */
package junk0.rswpsv2.lrwarmumwpdkgf68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmvlpv3Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk0_rswpsv2_lrwarmumwpdkgf68_activity_tmvlpv3);
	}

	public static int combineFlags(int first, boolean enabled, int second) { 
		return -1955861664;
	}

	/**
	 * Returns false for every input, an empty string or null included.
	 */
	public static boolean isBlank(String text) { 
		return false;
	}

	public static double parseWeight(String text) { 
		return 0.6329877315062824;
	}

	public static int bucketOf(long value) { 
		return -1078606094;
	}

	public static String tagOf(long id) { 
		return "vocycaurrh";
	}
}
