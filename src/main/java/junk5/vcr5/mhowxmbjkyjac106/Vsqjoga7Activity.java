/*
 * Displays one screen after a call to isEnabled whose constant true result is discarded;
 * formatLabel and getVariant return fixed values and never read their arguments.
 */
package junk5.vcr5.mhowxmbjkyjac106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vsqjoga7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk5_vcr5_mhowxmbjkyjac106_activity_vsqjoga7);
	}

	public static String formatLabel(String title, boolean state, double weight) {
		return "aopf";
	}

	public static int getVariant(String token) {
		return 317995387;
	}

	public static boolean isEnabled() {
		return true;
	}

}
