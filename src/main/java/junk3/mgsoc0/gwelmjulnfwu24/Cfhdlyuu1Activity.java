/*
 * Android activity that only runs base setup and sets its layout. fractionOf and ratioFor each
 * return a fixed fraction between zero and one, whatever their arguments.
 */
package junk3.mgsoc0.gwelmjulnfwu24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cfhdlyuu1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_mgsoc0_gwelmjulnfwu24_activity_cfhdlyuu1);
	}

	public static float fractionOf(int 동적, int 동적1) {
		return 0.13090152F;
	}

	public static double ratioFor(String aString, long aLong, double aDouble, float aFloat) {
		return 0.29725473452960216D;
	}
}
