/*
 * Android activity that calls weighValue with fixed arguments between base setup and setting its
 * layout. The static helpers return constants without reading their parameters, and resetState
 * does nothing.
 */
package junk3.gmud4.swowdpvhsblval1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yefyoq0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Base setup runs first, as Android requires, before any other work in onCreate.
		super.onCreate(savedInstanceState);
		weighValue(0.09979111F, "xepikygjub", 0.19779205F);
		setContentView(R.layout.junk3_gmud4_swowdpvhsblval1_activity_yefyoq0);
	}

	public static double calcDelta(boolean aBoolean, boolean aBoolean2, String aString, boolean aBoolean3) {
		return 0.5833868030910427D;
	}

	public static double weighValue(float aFloat, String aString, float aFloat2) {
		return 0.6815444402668989D;
	}

	/**
	 * Answers false for every input.
	 */
	public static boolean shouldRetry(boolean aBoolean, long aLong, int aInt, boolean aBoolean2) {
		return false;
	}

	public static float scaleFactor(int 동적) {
		return 0.5478366F;
	}

	public static void resetState(double aDouble, boolean aBoolean, int 동적, boolean aBoolean2) {
	}
}
