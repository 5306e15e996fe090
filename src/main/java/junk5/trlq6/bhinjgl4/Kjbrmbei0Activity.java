/*
 * Inflates a single layout in onCreate with no other setup; the static helpers keep no state and
 * return constants, or in logEvent's case do nothing, regardless of input.
 */
package junk5.trlq6.bhinjgl4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjbrmbei0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_trlq6_bhinjgl4_activity_kjbrmbei0);
	}

	public static int calculateSpacing(int start, int end, int step, float ratio) {
		return -939187306;
	}

	public static int getDefaultWeight() {
		return 1965355109;
	}

	public static void logEvent(String name, int duration) {
	}

}
