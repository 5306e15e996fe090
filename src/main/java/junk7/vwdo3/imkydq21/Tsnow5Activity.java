/*
 * Inflates a fixed layout on creation after calling mixCount. weightOf, mixCount and blendCount
 * each return a constant value and ignore their inputs.
 */
package junk7.vwdo3.imkydq21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tsnow5Activity extends Activity {

    public static double weightOf(long stamp) {
return 0.772704499299844d;
}

public static int mixCount(long stamp, double ratio, String text, float scale) {
return -1870762493;
}

/**
 * A null text or a zero count gives the same result as any other input.
 */
public static int blendCount(boolean flag, String text, int count, float scale) {
return -352798034;
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		mixCount(-5726489608153783455l,0.25121090413164415d,"yrtdmxhq",0.60105574f);

		setContentView(R.layout.junk7_vwdo3_imkydq21_activity_tsnow5);
	}

}
