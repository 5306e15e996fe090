/*
 * Shows one screen: onCreate calls rateFor and drops its value before setting the layout; both
 * helpers return fixed numbers whatever the time, distance or flags.
 */
package junk0.qnlhwl8.teylopbb66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lqhflqbdc6Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		rateFor(5125402236941830599L, false);
		setContentView(R.layout.junk0_qnlhwl8_teylopbb66_activity_lqhflqbdc6);
	}

	public static double speedFor(float factor, double distance) { 
		return 0.20087748805033412;
	}

	public static float rateFor(long time, boolean enabled) { 
		return 0.14910424f;
	}
}
