/*
 * Android activity that sets its layout and afterwards calls deriveDelay. isLocked returns false,
 * and the three long-returning helpers each return one fixed value, with the value from
 * deriveDelay being negative.
 */
package junk3.mgsoc0.gwelmjulnfwu24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uoqmenl7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_mgsoc0_gwelmjulnfwu24_activity_uoqmenl7);
		deriveDelay(false);
	}

	public static boolean isLocked() {
		return false;
	}

	public static long estimateTime(float aFloat) {
		return 8448642425521109607L;
	}

	public static long deriveDelay(boolean aBoolean) {
		return -9073087905600612024L;
	}

	public static long nextWindow() {
		return 9101891075260988718L;
	}
}
