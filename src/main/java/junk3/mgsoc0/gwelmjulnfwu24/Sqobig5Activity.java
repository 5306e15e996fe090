/*
 * Android activity that sets its layout and then calls shouldSync with fixed arguments. shouldSync
 * and isQualified both answer false for any input.
 */
package junk3.mgsoc0.gwelmjulnfwu24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sqobig5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_mgsoc0_gwelmjulnfwu24_activity_sqobig5);
		shouldSync(-1177232263, false);
	}
	
	public static boolean shouldSync(int aInt, boolean aBoolean) {
		return false;
	}

	public static boolean isQualified(long aLong, float aFloat, double aDouble, int 동적) {
		return false;
	}
}
