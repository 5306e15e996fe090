/*
 * Displays one screen by inflating its layout after base setup; each static helper keeps no state
 * and returns a fixed constant whatever its arguments.
 */
package junk5.trlq6.bhinjgl4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cvwwprin2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned label is discarded, so this call has no effect on what the screen shows.
		getLabel();
		setContentView(R.layout.junk5_trlq6_bhinjgl4_activity_cvwwprin2);
	}

	public static String getLabel() {
		return "typf";
	}

	public static int resolveOffset(boolean state, float value) {
		return -30007224;
	}

	public static double measureRatio(float level, String code, String text) {
		return 0.7491754686919161;
	}

	public static String buildKey(String key, long offset) {
		return "brnywm";
	}

	public static boolean verifyState(int code, String key) {
		return true;
	}

}
