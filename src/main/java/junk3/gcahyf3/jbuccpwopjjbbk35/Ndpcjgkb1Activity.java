/*
 * Android activity that runs its base setup, calls measureWeight with fixed arguments, and then
 * inflates its layout. Each static helper returns one fixed value whatever its arguments.
 */
package junk3.gcahyf3.jbuccpwopjjbbk35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ndpcjgkb1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureWeight(0.2140308F, 7016549333055288471L, "tvthtbxa");
		setContentView(R.layout.junk3_gcahyf3_jbuccpwopjjbbk35_activity_ndpcjgkb1);
	}

	public static float measureWeight(float aFloat, long aLong, String aString) {
		return 0.53942984F;
	}

	/**
	 * Returns true for every combination of arguments.
	 */
	public static boolean isEligible(long aLong, double aDouble, boolean aBoolean, boolean aBoolean2) {
		return true;
	}

	public static String buildLabel(long aLong, int aInt) {
		return "gumsakjlst";
	}
}
