/*
 * Shows a fixed layout on creation. The static helpers take arguments but either return constant
 * values or do nothing, and they hold no shared state.
 */
package junk7.tyydgn4.werdrh8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Efdih5Activity extends Activity {

    public static void calcAmount(boolean flag, float amount) {
}

public static long stampFor(String text, double ratio, long stamp, float scale) {
return -7316602722741218791l;
}

public static int baseCount(int count, double ratio) {
return 1245032807;
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// baseCount returns the same int for any input.
		baseCount(-1460181999,0.3976291035058894d);

		setContentView(R.layout.junk7_tyydgn4_werdrh8_activity_efdih5);
	}

}
