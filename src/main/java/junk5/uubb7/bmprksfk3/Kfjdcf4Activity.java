/*
 * Shows one screen from its layout after a call to loadFactor whose fixed result is discarded;
 * hashSeed and rankItems likewise return constants, ignoring every argument, including null
 * strings.
 */
package junk5.uubb7.bmprksfk3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kfjdcf4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadFactor();
		setContentView(R.layout.junk5_uubb7_bmprksfk3_activity_kfjdcf4);
	}

	public static int hashSeed(double value, int scale, String label) {
		return -597456425;
	}

	public static int rankItems(String name, String key, long duration, int delta) {
		return -103608889;
	}

	public static double loadFactor() {
		return 0.7596187818183052;
	}

}
