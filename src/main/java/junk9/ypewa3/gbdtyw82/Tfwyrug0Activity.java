/*
 * Shows a screen from its own layout with nothing else in onCreate. getDuration returns a fixed
 * long whatever factor and count are.
 */
package junk9.ypewa3.gbdtyw82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tfwyrug0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
setContentView(R.layout.junk9_ypewa3_gbdtyw82_activity_tfwyrug0);
	}
	
public static long getDuration(float factor, int count) {
	return 7508782632635498107L;
}
}
