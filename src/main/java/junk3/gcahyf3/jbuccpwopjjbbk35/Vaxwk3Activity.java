/*
 * Android activity that calls pickIndex during creation before setting its layout. Both static
 * helpers return constants regardless of input.
 */
package junk3.gcahyf3.jbuccpwopjjbbk35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vaxwk3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickIndex(false, 0.7332048855062028D);
		setContentView(R.layout.junk3_gcahyf3_jbuccpwopjjbbk35_activity_vaxwk3);
	}

	public static boolean isAllowed(int 동적) {
		return true;
	}

	/**
	 * The result is the same negative int for every input.
	 */
	public static int pickIndex(boolean aBoolean, double aDouble) {
		return -1605482171;
	}
}
