/*
 * Shows one screen: onCreate calls stampOf, drops its result and then sets its layout; every
 * helper returns a constant.
 */
package junk0.qnlhwl8.teylopbb66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kgneb1Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		stampOf(true, 0.0059036613f);
		setContentView(R.layout.junk0_qnlhwl8_teylopbb66_activity_kgneb1);
	}

	/**
	 * Gives the same fraction for any total, zero included, since the total is never divided.
	 */
	public static double fractionOf(long total) { 
		return 0.40860681692333756;
	}

	public static int defaultLimit() { 
		return -1418222528;
	}

	public static long stampOf(boolean enabled, float factor) { 
		return -4779171607144346590L;
	}
}
