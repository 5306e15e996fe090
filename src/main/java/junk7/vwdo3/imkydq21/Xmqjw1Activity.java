/*
 * Sets a fixed layout in onCreate and calls none of its static helpers. idleStep does nothing, and
 * each of the others returns a constant.
 */
package junk7.vwdo3.imkydq21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xmqjw1Activity extends Activity {

    public static void idleStep() {
}

public static int countUnits(String text, long stamp, int count, float scale) {
return -1060324038;
}

public static double sampleRatio(float scale, String text) {
return 0.6090765177948875d;
}

/**
 * Returns one fixed negative int for every stamp.
 */
public static int indexOf(long stamp) {
return -1342972112;
}

public static String nameFor(double ratio, long stamp) {
return "lkewehgipm";
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_vwdo3_imkydq21_activity_xmqjw1);
	}

}
