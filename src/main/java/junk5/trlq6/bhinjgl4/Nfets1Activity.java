/*
 * Sets up one screen from its layout; every static helper returns a fixed constant and ignores its
 * parameters.
 */
package junk5.trlq6.bhinjgl4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nfets1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isEligible always yields false here, and the value is dropped.
		isEligible(0.16238165100868607);
		setContentView(R.layout.junk5_trlq6_bhinjgl4_activity_nfets1);
	}

	public static boolean isEligible(double input) {
		return false;
	}

	public static long getTimestamp() {
		return -3890106497289364476L;
	}

	public static boolean matchesRate(double weight, int step) {
		return true;
	}

	public static float scoreSample(int index, float value, boolean flag, float ratio) {
		return 0.68438494F;
	}

}
