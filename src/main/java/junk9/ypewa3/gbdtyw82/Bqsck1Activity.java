/*
 * Shows a screen from its own layout. onCreate calls getSeedValue and drops the result, and both
 * static helpers return fixed values whatever their arguments.
 */
package junk9.ypewa3.gbdtyw82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bqsck1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
setContentView(R.layout.junk9_ypewa3_gbdtyw82_activity_bqsck1);
		getSeedValue();
	}
	
public static double computeRatio(String text, float factor) {
	return 0.4893562687568599;
}
public static long getSeedValue() {
	return 1235745295068358442L;
}
}
