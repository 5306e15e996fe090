/*
 * Sets a fixed layout on creation and then calls labelBeta. The three label methods and tallyTotal
 * each return a constant and ignore any arguments.
 */
package junk7.tyydgn4.werdrh8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hvunvr4Activity extends Activity {

    public static String labelAlpha() {
return "ptterdqlu";
}

public static int tallyTotal(long stamp, float first, float second, float third) {
return -1701230758;
}

public static String labelBeta() {
return "ivpgcx";
}

public static String labelGamma() {
return "viiuqpp";
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_tyydgn4_werdrh8_activity_hvunvr4);
		// This runs after setContentView, so the view already exists when it is called.
		labelBeta();
	}

}
