/*
 * Shows one screen, calling resetBanner after the layout is set; resetBanner and applyHeight have
 * empty bodies, and the remaining helpers return fixed values whatever flags, ranges or offsets
 * they receive.
 */
package junk5.vcr5.mhowxmbjkyjac106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ofoannmt6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vcr5_mhowxmbjkyjac106_activity_ofoannmt6);
		resetBanner();
	}

	public static void resetBanner() {
	}

	public static void applyHeight(float value) {
	}

	public static double sampleCurve(boolean flag, double y, float start, float end) {
		return 0.9164188788860764;
	}

	public static double scaleCurve(int start, int step, float factor) {
		return 0.07730709075714437;
	}

	public static int pickLevel(boolean state, boolean flag, float start, double offset) {
		return 730643771;
	}

}
