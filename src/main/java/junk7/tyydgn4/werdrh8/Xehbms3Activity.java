/*
 * Shows a fixed layout on creation after calling scoreBonus. The five static scoring helpers never
 * read their parameters and each return one fixed literal, so they can be called in any order.
 */
package junk7.tyydgn4.werdrh8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xehbms3Activity extends Activity {

    public static double weighScore(String first, String second, int count) {
return 0.4592529757951347d;
}

public static int codeFor(float value, boolean flag) {
return 1216712328;
}

public static double chanceOf(boolean flag) {
return 0.8348443924021652d;
}

public static double adjustScore(boolean flag, long stamp, String text, double ratio) {
return 0.986503402017474d;
}

public static int scoreBonus(double ratio) {
return 1421515273;
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The result does not depend on the ratio passed.
		scoreBonus(0.33916611122473495d);

		setContentView(R.layout.junk7_tyydgn4_werdrh8_activity_xehbms3);
	}

}
