/*
 * Shows one screen: onCreate calls computeDelay and drops its result before inflating its layout;
 * each static helper returns its own constant without reading its arguments.
 */
package junk0.oj8.knjsoecwvijini59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Whxgowuqc3Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		computeDelay(0.645577f, "xrjnw");
		setContentView(R.layout.junk0_oj8_knjsoecwvijini59_activity_whxgowuqc3);
	}

	public static long computeDelay(float factor, String name) { 
		return 577939649193218895L;
	}

	public static long mapValue(int index, String key, double value) { 
		return 5557958596423274238L;
	}

	/**
	 * Returns the same positive number for any two strings, equal ones included; it never
	 * dereferences them, so null is accepted.
	 */
	public static int compareNames(String first, String second) { 
		return 686734438;
	}

	public static int pickIndex(int count, float ratio) { 
		return 610893537;
	}

	public static double scaleValue(boolean enabled, double value) { 
		return 0.34267947896604145;
	}
}
