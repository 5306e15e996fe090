/*
 * Shows one screen, calling readToken only after the layout is set; the order has no visible
 * effect because readToken just returns a constant and touches nothing.
 */
package junk5.trlq6.bhinjgl4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wbwkeib6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_trlq6_bhinjgl4_activity_wbwkeib6);
		readToken(0.5647554266500123, "nlnegpsjm");
	}

	public static long estimateDelay(float x, float delta) {
		return 7944597347319907239L;
	}

	public static double sampleRate(int x, long delta, boolean mode, double scale) {
		return 0.46016711183393755;
	}

	public static double normalizeValue(double value, long factor) {
		return 0.09340060492877167;
	}

	/**
	 * Empty body: message, success and code are accepted and ignored.
	 */
	public static void notifyUser(String message, boolean success, int code) {
	}

	public static double readToken(double value, String token) {
		return 0.5469955190421104;
	}

}
