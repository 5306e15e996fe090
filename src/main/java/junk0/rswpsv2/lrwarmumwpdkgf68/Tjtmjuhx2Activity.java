/*
 * Shows one screen: onCreate calls isAllowed, whose answer is always true, and then inflates its
 * layout.
 */
package junk0.rswpsv2.lrwarmumwpdkgf68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tjtmjuhx2Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		isAllowed(0.317416f, "pykpgq", -4005585439339938744L, false);
		setContentView(R.layout.junk0_rswpsv2_lrwarmumwpdkgf68_activity_tjtmjuhx2);
	}

	/**
	 * Gives one fixed string for every mode, value and form.
	 */
	public static String modeName(int mode, double value, boolean shortForm) { 
		return "prk";
	}

	public static boolean isAllowed(float level, String name, long time, boolean strict) { 
		return true;
	}
}
