/*
 * Inflates one layout after calling measureSlot, whose constant result is discarded; the other
 * static helpers take no input or ignore it and return fixed values, while clearSlots does
 * nothing.
 */
package junk5.vcr5.mhowxmbjkyjac106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Opjdftikl2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureSlot(0.7593615F, "oquembdayu");
		setContentView(R.layout.junk5_vcr5_mhowxmbjkyjac106_activity_opjdftikl2);
	}

	public static long getRefreshDelay() {
		return 2102259301714174862L;
	}

	public static boolean isLooping() {
		return false;
	}

	public static double measureSlot(float ratio, String position) {
		return 0.7519694315617493;
	}

	public static void clearSlots() {
	}

	public static String buildLabel() {
		return "qcc";
	}

}
