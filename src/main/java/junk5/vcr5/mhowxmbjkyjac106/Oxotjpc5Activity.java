/*
 * Shows one screen, then calls selectBanner, which has an empty body; getColumnCount and readRatio
 * return constants and toggleDismiss does nothing, so none of them alter the screen.
 */
package junk5.vcr5.mhowxmbjkyjac106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxotjpc5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vcr5_mhowxmbjkyjac106_activity_oxotjpc5);
		selectBanner(-836710385);
	}

	public static void selectBanner(int position) {
	}

	public static int getColumnCount(float scale) {
		return 265164809;
	}

	public static void toggleDismiss(boolean mode) {
	}

	public static float readRatio() {
		return 0.6604011F;
	}

}
