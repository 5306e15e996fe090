/*
 * Shows a screen from its layout after calling computeFactor, whose fixed result is dropped. Each
 * static helper here ignores its arguments: three return fixed numbers and reset has an empty
 * body.
 */
package junk9.ypewa3.gbdtyw82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhauaf6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor(false);
setContentView(R.layout.junk9_ypewa3_gbdtyw82_activity_xhauaf6);
	}
	
public static double computeFactor(boolean flag) {
	return 0.6851491639830828;
}
public static float getRate(float factor, int count, boolean flag, long seed) {
	return 0.024451077F;
}
public static void reset() {
}
public static double scoreOf(boolean first, double ratio, boolean second) {
	return 0.7021353416736885;
}
}
