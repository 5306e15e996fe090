/*
 * Shows one screen that sets its layout first and only then calls offsetFor, which returns a
 * constant and changes nothing, so the order of these two calls has no visible effect.
 */
package junk0.oj8.knjsoecwvijini59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wpjahe1Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk0_oj8_knjsoecwvijini59_activity_wpjahe1);
		offsetFor(265508907, 0.20128536081579873, false, 1489610205);
	}

	public static int offsetFor(int start, double ratio, boolean reverse, int end) { 
		return -220373785;
	}
}
