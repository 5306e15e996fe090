/*
 * Inflates one screen after a discarded call to computeWeight; the static helpers keep no state,
 * with setPriority and recordSample doing nothing and the others returning fixed constants
 * whatever they are passed.
 */
package junk5.trlq6.bhinjgl4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbfbr4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(-1301822053, true);
		setContentView(R.layout.junk5_trlq6_bhinjgl4_activity_pbfbr4);
	}

	public static void setPriority(int priority) {
	}

	public static double computeWeight(int code, boolean state) {
		return 0.4562234037509887;
	}

	public static void recordSample(String tag, double value, long timestamp, float offset) {
	}

	public static float measureLoad(double factor, String label) {
		return 0.03072083F;
	}

}
