/*
 * Inflates one layout, then calls pickOffset and drops its result; pickOffset and isRotating each
 * return a constant and never read their arguments, so a null name or key causes no error.
 */
package junk5.vcr5.mhowxmbjkyjac106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iyadfp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vcr5_mhowxmbjkyjac106_activity_iyadfp3);
		pickOffset(1129994795, -1678879839, "kbwawga", 337583692);
	}

	public static boolean isRotating(double score, String key) {
		return false;
	}

	public static long pickOffset(int level, int score, String name, int tag) {
		return 4702788498908876952L;
	}

}
