/*
 * Android activity that calls adjustQuantity with two fixed ints, one negative and one positive,
 * during creation, and then sets its layout. adjustQuantity has an empty body.
 */
package junk3.mgsoc0.gwelmjulnfwu24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fmtnwso8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustQuantity(-784133205, 638325676);
		setContentView(R.layout.junk3_mgsoc0_gwelmjulnfwu24_activity_fmtnwso8);
	}

	public static void adjustQuantity(int aInt, int 동적) {
	}
}
