/*
 * Android activity that only runs base setup and sets its layout. readAverage takes no input and
 * always returns the same constant.
 */
package junk3.gmud4.swowdpvhsblval1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fqssdg1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_gmud4_swowdpvhsblval1_activity_fqssdg1);
	}

	public static double readAverage() {
		return 0.14673334420823336D;
	}
}
