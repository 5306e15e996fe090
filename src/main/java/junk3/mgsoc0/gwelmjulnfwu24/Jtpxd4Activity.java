/*
 * Android activity that calls timeoutRatio during creation and then sets its layout. Most helpers
 * take little or no input and return constants, and scheduleTask has an empty body.
 */
package junk3.mgsoc0.gwelmjulnfwu24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jtpxd4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		timeoutRatio();
		setContentView(R.layout.junk3_mgsoc0_gwelmjulnfwu24_activity_jtpxd4);
	}

	public static int retryLimit() {
		return 1347574431;
	}

	public static void scheduleTask(int aInt, long aLong) {
	}
	public static double timeoutRatio() {
		return 0.2054480909494747D;
	}
	public static boolean isPaused() {
		return false;
	}
	/**
	 * Accepts every service name, null included.
	 */
	public static boolean isSupported(String serviceName) {
		return true;
	}
}
