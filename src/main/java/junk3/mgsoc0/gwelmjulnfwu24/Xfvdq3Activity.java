/*
 * Android activity that calls updateScore with two fixed floats and a fixed long during creation,
 * and then sets its layout. updateScore has an empty body.
 */
package junk3.mgsoc0.gwelmjulnfwu24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfvdq3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateScore(0.2747764F, 0.22828615F, 8292305818888119199L);
		setContentView(R.layout.junk3_mgsoc0_gwelmjulnfwu24_activity_xfvdq3);
	}

	public static void updateScore(float aFloat, float aFloat2, long aLong) {
	}
}
