/*
 * Shows one screen from its layout; the static helpers share no state and ignore their arguments,
 * each returning a fixed value or doing nothing.
 */
package junk5.trlq6.bhinjgl4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kauosotkx3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// applyConfig has an empty body, so these arguments change nothing before the layout is
		// set.
		applyConfig(7173322552164042121L, 0.0865342F, 840770997, true);
		setContentView(R.layout.junk5_trlq6_bhinjgl4_activity_kauosotkx3);
	}

	public static boolean isValidEntry(long value, double factor, String label) {
		return false;
	}

	public static long adjustDuration(long timestamp) {
		return 7925207270777257027L;
	}

	public static void applyConfig(long position, float factor, int total, boolean mode) {
	}

	public static boolean resolveFlag(boolean flag, long offset, int delta) {
		return false;
	}

}
