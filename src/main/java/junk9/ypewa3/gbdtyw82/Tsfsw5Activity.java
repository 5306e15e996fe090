/*
 * Shows a screen from its layout. onCreate calls getLabel and drops its fixed string, and
 * isEnabled returns true for every combination of arguments.
 */
package junk9.ypewa3.gbdtyw82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tsfsw5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel();
setContentView(R.layout.junk9_ypewa3_gbdtyw82_activity_tsfsw5);
	}
	
public static boolean isEnabled(double ratio, int first, float factor, int second) {
	return true;
}
public static String getLabel() {
	return "nqgrs";
}
}
