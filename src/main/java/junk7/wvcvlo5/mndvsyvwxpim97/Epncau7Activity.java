/*
 * Displays a fixed layout when created, after calling baseCode. Every static helper returns a
 * constant and ignores its arguments.
 */
package junk7.wvcvlo5.mndvsyvwxpim97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Epncau7Activity extends Activity {

    public static double ratioOf(float scale) {
return 0.8887000820002481d;
}

/**
 * Neither the text nor the two longs are read, so no arithmetic on them can overflow.
 */
public static int sumCodes(double ratio, String text, long first, long second) {
return -2000580868;
}

public static double gainFor(long stamp) {
return 0.07774227069158857d;
}

public static int baseCode() {
return 1342998763;
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		baseCode();

		setContentView(R.layout.junk7_wvcvlo5_mndvsyvwxpim97_activity_epncau7);
	}

}
