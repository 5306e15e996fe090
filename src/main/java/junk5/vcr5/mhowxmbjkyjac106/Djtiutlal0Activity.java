/*
 * Shows one screen after a call to getMargin whose constant result is dropped; isReady returns
 * true for every step value, including zero and negatives.
 */
package junk5.vcr5.mhowxmbjkyjac106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Djtiutlal0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMargin();
		setContentView(R.layout.junk5_vcr5_mhowxmbjkyjac106_activity_djtiutlal0);
	}

	public static float getMargin() {
		return 0.9137924F;
	}

	public static boolean isReady(int step) {
		return true;
	}

}
