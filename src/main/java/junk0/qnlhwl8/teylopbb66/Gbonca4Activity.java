/*
 * Shows one screen that only inflates its layout; its two static helpers return fixed values, a
 * ratio and a label, without reading their inputs.
 */
package junk0.qnlhwl8.teylopbb66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gbonca4Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk0_qnlhwl8_teylopbb66_activity_gbonca4);
	}

	public static double ratioOf(String name, double value) { 
		return 0.7408925170702364;
	}

	public static String labelOf(float factor, double value) { 
		return "wat";
	}
}
