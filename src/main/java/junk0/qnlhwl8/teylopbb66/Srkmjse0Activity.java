/*
 * Shows one screen: onCreate calls indexFor and then sets its layout; the four helpers return
 * fixed strings or ints and never read their arguments.
 */
package junk0.qnlhwl8.teylopbb66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srkmjse0Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		indexFor(0.56684905f, 1315353037);
		setContentView(R.layout.junk0_qnlhwl8_teylopbb66_activity_srkmjse0);
	}

	public static String describeEvent(long time, double value, String name) { 
		return "chp";
	}

	public static String nameFor(double value, float factor) { 
		return "hcwyaeruw";
	}

	public static int codeFor(long id) { 
		return -1843419599;
	}

	/**
	 * For a count of 10 it still returns the same negative int.
	 */
	public static int indexFor(float ratio, int count) { 
		return -1139346788;
	}
}
