/*
 * Inflates one layout and then calls flushBatch, whose body is empty; the remaining static helpers
 * keep no state and either do nothing or return a fixed value, whatever their arguments are.
 */
package junk5.uubb7.bmprksfk3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qpyxlwg3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_uubb7_bmprksfk3_activity_qpyxlwg3);
		flushBatch(-2134783411, false);
	}

	public static void trackProgress(double progress, long timestamp) {
	}

	public static float getAlpha(int x, boolean mode) {
		return 0.082448125F;
	}

	public static int countMatches(int position, String name, String category) {
		return -834908336;
	}

	public static void flushBatch(int value, boolean state) {
	}

}
