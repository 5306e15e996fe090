/*
 * Shows one screen: onCreate calls scoreFor and then inflates its layout; scoreFor returns a
 * negative constant and applyLimit does nothing, whatever their arguments.
 */
package junk0.qnlhwl8.teylopbb66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cjmssa3Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		scoreFor(0.7893019f, 1903812310);
		setContentView(R.layout.junk0_qnlhwl8_teylopbb66_activity_cjmssa3);
	}

	public static int scoreFor(float weight, int count) { 
		return -1075055980;
	}

	public static void applyLimit(double limit, boolean strict) { 
		
	}
}
