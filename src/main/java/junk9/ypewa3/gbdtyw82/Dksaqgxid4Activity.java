/*
 * Shows a screen from its layout. configure is called first but has an empty body, and getScale
 * returns a fixed float, so neither changes the activity's state.
 */
package junk9.ypewa3.gbdtyw82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dksaqgxid4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configure(885663462, 0.94667757F, -872785197150354350L, "mcdaocvj");
setContentView(R.layout.junk9_ypewa3_gbdtyw82_activity_dksaqgxid4);
	}
	
public static float getScale() {
	return 0.17700225F;
}
public static void configure(int count, float factor, long seed, String label) {
}
}
