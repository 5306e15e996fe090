/*
 * Sets its layout first and then calls encodeFlagValue, discarding the long it returns. Each of
 * the three static helpers returns a fixed value and reads none of its parameters.
 */
package junk2.dm9.mvagma31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uwuqxskm1Activity extends Activity
{
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_dm9_mvagma31_activity_uwuqxskm1);
		// Because this runs after setContentView and only returns a constant, it cannot alter the
		// layout already applied.
		Uwuqxskm1Activity.encodeFlagValue(true);
	}

	public static double computeRatio(final int step, final long seed, final float threshold, final String tag) { return 0.3914728974543594; }
	public static long encodeFlagValue(final boolean enabled) { return -7947023951082490342L; }
	public static int mixLevel(final float ratio, final long seed, final boolean enabled, final float bias) { return 1136462335; }
}
