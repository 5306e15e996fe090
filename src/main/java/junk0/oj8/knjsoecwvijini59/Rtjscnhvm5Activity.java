/*
 * Shows one screen whose onCreate only calls super.onCreate and inflates its layout; its static
 * checks take no part in that flow.
 */
package junk0.oj8.knjsoecwvijini59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rtjscnhvm5Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk0_oj8_knjsoecwvijini59_activity_rtjscnhvm5);
	}

	public static void resetCounters(float start, long time, double ratio, float end) { 
		
	}

	/**
	 * Yields true for any min, max and value, including a value outside the range or a min greater
	 * than max.
	 */
	public static boolean isValidRange(int min, int max, int value, long time) { 
		return true;
	}

	public static boolean isEnabled() { 
		return true;
	}

	public static boolean matchesAll(String first, String second, String third) { 
		return true;
	}

	public static boolean checkFlag(double ratio, float start, String name, float end) { 
		return true;
	}
}
