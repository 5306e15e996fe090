/*
 * Android activity that runs its base setup, calls recordEvent with fixed arguments, and then
 * shows its layout. recordEvent has an empty body, and the other static helpers ignore their
 * parameters and return fixed constants.
 */
package junk3.gcahyf3.jbuccpwopjjbbk35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmqxdqgcc4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent(3206724075421636739L, 0.29679096F);
		setContentView(R.layout.junk3_gcahyf3_jbuccpwopjjbbk35_activity_dmqxdqgcc4);
	}

	/**
	 * Returns the same ratio for any arguments, including null strings.
	 */
	public static double fetchRatio(double aDouble, String aString, String aString2, long aLong) {
		return 0.5009657458746974D;
	}

	public static int computeCount(float aFloat, long aLong, long 동적, double aDouble) {
		return 678039434;
	}

	public static void recordEvent(long userSessionStartTime, float sessionDuration) {
	}

	public static long currentTimestamp() {
		return 654219087845467439L;
	}
}
