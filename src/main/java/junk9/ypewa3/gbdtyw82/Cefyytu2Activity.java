/*
 * Shows a screen from its layout after calling computeOffset. That method ignores its seed, ratio
 * and flag, and returns a fixed double that onCreate drops.
 */
package junk9.ypewa3.gbdtyw82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cefyytu2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(8377028113267434812L, 0.9599661950622178, false);
setContentView(R.layout.junk9_ypewa3_gbdtyw82_activity_cefyytu2);
	}
	
public static double computeOffset(long seed, double ratio, boolean flag) {
	return 0.6848485428354458;
}
}
