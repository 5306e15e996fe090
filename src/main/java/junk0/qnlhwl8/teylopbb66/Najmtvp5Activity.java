/*
 * Shows one screen: onCreate calls stampFor, which returns a fixed long for any input, then
 * inflates its layout.
 */
package junk0.qnlhwl8.teylopbb66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Najmtvp5Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		stampFor(0.7017934817448583, false);
		setContentView(R.layout.junk0_qnlhwl8_teylopbb66_activity_najmtvp5);
	}

	public static long stampFor(double value, boolean enabled) { 
		return 7837613840919101779L;
	}
}
