/*
 * Inflates a fixed layout on creation and then calls scaleFactor, which returns a constant double.
 * pulseMark has an empty body.
 */
package junk7.vwdo3.imkydq21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dyrxf0Activity extends Activity {

    public static double scaleFactor(String text, int first, double ratio, int second) {
return 0.6772228672721554d;
}

public static void pulseMark(long stamp) {
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_vwdo3_imkydq21_activity_dyrxf0);
		// This runs after the view is set, and its arguments do not change the result.
		scaleFactor("tge",-761814533,0.6116066538486977d,110530148);
	}

}
