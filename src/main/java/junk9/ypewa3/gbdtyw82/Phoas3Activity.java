/*
 * Shows a screen from its layout after calling getCode, which returns a fixed int whatever seed it
 * gets. The result is dropped.
 */
package junk9.ypewa3.gbdtyw82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Phoas3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCode(-8475363536229651123L);
setContentView(R.layout.junk9_ypewa3_gbdtyw82_activity_phoas3);
	}
	
public static int getCode(long seed) {
	return -1269479031;
}
}
