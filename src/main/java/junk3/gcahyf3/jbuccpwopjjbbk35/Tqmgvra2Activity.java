/*
 * Android activity whose creation runs base setup, calls loadScale, and then sets its layout. The
 * static helpers return fixed numbers, except notifyChange, which does nothing.
 */
package junk3.gcahyf3.jbuccpwopjjbbk35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tqmgvra2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadScale();
		setContentView(R.layout.junk3_gcahyf3_jbuccpwopjjbbk35_activity_tqmgvra2);
	}

	public static float loadScale() {
		return 0.60755557F;
	}

	/**
	 * The body is empty, so calling it changes no state.
	 */
	public static void notifyChange(float aFloat, int 동적, long aLong) {
	}

	public static double convertRate(long aLong) {
		return 0.5890003289074321D;
	}

	public static int resolveCode(boolean aBoolean, float aFloat, float aFloat2, double aDouble) {
		return -1128469657;
	}
}
