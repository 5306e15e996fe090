/*
 * Inflates one screen after a discarded call to getRadius; each static helper returns a fixed
 * constant, so for example getPadding gives the same int for any label and scaleFactor the same
 * float for any timestamp.
 */
package junk5.vcr5.mhowxmbjkyjac106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hqdne8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRadius();
		setContentView(R.layout.junk5_vcr5_mhowxmbjkyjac106_activity_hqdne8);
	}

	public static int getPadding(double label) {
		return 327011526;
	}

	public static int getGravity(boolean flag, boolean enabled, float value, double label) {
		return 266333493;
	}

	public static float getRadius() {
		return 0.7444381F;
	}

	public static double blendRatio(long delta, long index, long duration) {
		return 0.740071786117886;
	}

	public static float scaleFactor(long timestamp) {
		return 0.7092684F;
	}

}
