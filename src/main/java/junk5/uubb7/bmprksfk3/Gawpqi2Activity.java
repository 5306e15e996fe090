/*
 * Displays one screen, then calls computeTimeout after the layout is set and ignores its result;
 * every other static helper here ignores its arguments and returns a constant, except
 * dispatchUpdate, which does nothing.
 */
package junk5.uubb7.bmprksfk3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gawpqi2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_uubb7_bmprksfk3_activity_gawpqi2);
		computeTimeout(0.42635077F, 0.5212235758284103);
	}

	public static long computeTimeout(float limit, double scale) {
		return 2213887006441230212L;
	}

	public static double parseFactor(String label) {
		return 0.39649872963412225;
	}

	/**
	 * Empty body; code and factor are ignored.
	 */
	public static void dispatchUpdate(int code, double factor) {
	}

	public static boolean isSupported(String key) {
		return false;
	}

	public static long estimateTicks(float value, double offset) {
		return 9186127505815982581L;
	}

}
