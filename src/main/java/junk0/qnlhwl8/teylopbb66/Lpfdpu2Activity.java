/*
 * Shows one screen: onCreate calls gainFor and then inflates its layout; the helpers return
 * constants, or do nothing in the case of adjustLevel, so they share no state.
 */
package junk0.qnlhwl8.teylopbb66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lpfdpu2Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		gainFor(4401365350937633197L);
		setContentView(R.layout.junk0_qnlhwl8_teylopbb66_activity_lpfdpu2);
	}

	/**
	 * Every key maps to the same value.
	 */
	public static long rotateKey(long key) { 
		return -2973302849858547264L;
	}

	public static float gainFor(long level) { 
		return 0.4379086f;
	}

	public static double weightOf(String name, long value) { 
		return 0.8085740348408017;
	}

	public static void adjustLevel(double amount, int level) { 
		
	}
}
