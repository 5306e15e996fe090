/*
 * Android activity that calls baseSeed during creation and then sets its layout. baseSeed returns
 * a fixed negative long, and labelFor returns a fixed short string for any input.
 */
package junk3.mgsoc0.gwelmjulnfwu24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Arykhjak2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseSeed();
		setContentView(R.layout.junk3_mgsoc0_gwelmjulnfwu24_activity_arykhjak2);
	}

	public static String labelFor(float aFloat, boolean aBoolean, boolean aBoolean2, double aDouble) {
		return "jst";
	}

	public static long baseSeed() {
		return -327523571901314183L;
	}
}
