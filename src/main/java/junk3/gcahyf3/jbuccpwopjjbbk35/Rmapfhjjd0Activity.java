/*
 * Android activity that calls scoreRating once during creation, between base setup and setting its
 * layout. The helpers return constants and never read their parameters.
 */
package junk3.gcahyf3.jbuccpwopjjbbk35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rmapfhjjd0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreRating(0.9869668703712475D, "akastttbyi");
		setContentView(R.layout.junk3_gcahyf3_jbuccpwopjjbbk35_activity_rmapfhjjd0);
	}

	public static float scoreRating(double aDouble, String aString) {
		return 0.39464718F;
	}

	public static boolean isEnabled(boolean aBoolean) {
		return true;
	}

	public static String formatTitle(float aFloat, int 동적, double aDouble, String aString) {
		return "sexdbtgd";
	}

	/**
	 * Rejects every string, null included, because it returns false without reading the argument.
	 */
	public static boolean isValidToken(String playerName) {
		return false;
	}
}
