/*
 * Android activity that calls lookupCode with fixed arguments during creation and then sets its
 * layout. lookupCode returns one fixed int for any input, and applyDiscount does nothing.
 */
package junk3.mgsoc0.gwelmjulnfwu24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gdanattc0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupCode(0.27745444F, "kcembiwun");
		setContentView(R.layout.junk3_mgsoc0_gwelmjulnfwu24_activity_gdanattc0);
	}
	public static void applyDiscount(boolean aBoolean, long aLong, double aDouble, double aDouble2) {
	}

	public static int lookupCode(float aFloat, String aString) {
		return 505559;
	}

}
