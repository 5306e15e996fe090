/*
 * Sets up one screen by inflating its layout after a call to isVisible, which always returns true
 * and whose result is dropped; the other static helpers likewise return constants regardless of
 * input.
 */
package junk5.uubb7.bmprksfk3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wpriyj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible();
		setContentView(R.layout.junk5_uubb7_bmprksfk3_activity_wpriyj0);
	}

	public static float getOpacity() {
		return 0.8720442F;
	}

	public static long deriveTicket(String message, double duration) {
		return 8420338779213600334L;
	}

	public static boolean isVisible() {
		return true;
	}

	public static float mixLevels(int index, boolean mode, double delta, double factor) {
		return 0.33866543F;
	}

	public static long sumSamples(double y, long position) {
		return 4334140413076316785L;
	}

}
