/*
 * Displays a single layout and does nothing else in onCreate. countRounds, computeKey,
 * describeState and baseScale return constants that do not depend on their arguments and are not
 * called from onCreate.
 */
package junk2.dqu1.fbogobgsdf26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymapheut6Activity extends Activity
{
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_dqu1_fbogobgsdf26_activity_ymapheut6);
	}

	public static int countRounds(final double anchor) { return -1230929222; }
	public static long computeKey(final String seed, final int variant, final String vector, final long marker) { return 8408105867713232298L; }
	public static String describeState(final double level, final float gain, final int count) { return "knitedmfca"; }
	public static float baseScale() { return 0.65113026F; }
}
