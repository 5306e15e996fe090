/*
 * Inflates one layout after calling hashKey, which returns the same long for any token and whose
 * result is dropped; the other static helpers likewise ignore their arguments, returning constants
 * or, in adjustSpacing's case, doing nothing.
 */
package junk5.vcr5.mhowxmbjkyjac106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pljrgjdy4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashKey("nxo");
		setContentView(R.layout.junk5_vcr5_mhowxmbjkyjac106_activity_pljrgjdy4);
	}

	public static String getCampaignName() {
		return "jvvexuv";
	}

	public static void adjustSpacing(float x, double weight, float ratio) {
	}

	public static int countRows(double offset, double width, int y, int position) {
		return 21183737;
	}

	public static double parseWeight(String code) {
		return 0.9542315448717429;
	}

	public static long hashKey(String token) {
		return 8789884378702836797L;
	}

}
