/*
 * Inflates its layout in onCreate after calling blendLevel. Each static helper returns a fixed
 * literal regardless of its input and keeps no state.
 */
package junk7.tyydgn4.werdrh8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fknifkwu6Activity extends Activity {

    public static float blendLevel(int start, int end, float level) {
return 0.69193333f;
}

public static boolean isReady(double ratio) {
return true;
}

public static long readStamp() {
return -5281415106200153635l;
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The start, end and level arguments do not affect the result.
		blendLevel(-891827229,102568684,0.18168944f);

		setContentView(R.layout.junk7_tyydgn4_werdrh8_activity_fknifkwu6);
	}

}
