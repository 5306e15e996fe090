/*
 * Android activity that calls sumTotal with a fixed string, a negative long and a double during
 * creation, and then sets its layout. Every helper returns a constant.
 */
package junk3.gmud4.swowdpvhsblval1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ykneykn5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumTotal("ahsnbhwqem", -3728041217839825000L, 0.7224361950837551D);
		setContentView(R.layout.junk3_gmud4_swowdpvhsblval1_activity_ykneykn5);
	}

	public static double sumTotal(String aString, long aLong, double aDouble) {
		return 0.31633257387154057D;
	}

	/**
	 * Returns the same positive count for any arguments, a null string included.
	 */
	public static int countItems(long aLong, long 동적, String aString, boolean aBoolean) {
		return 233454181;
	}

	public static double averageRate(float aFloat) {
		return 0.7809317734874194D;
	}
}
