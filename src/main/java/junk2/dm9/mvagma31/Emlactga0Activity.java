/*
 * Displays a single layout after a call to buildTokenCode whose result is ignored. The other
 * static helpers likewise return constants, and applyDelta has an empty body.
 */
package junk2.dm9.mvagma31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Emlactga0Activity extends Activity
{
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// buildTokenCode returns one fixed int for any anchor, tag, limit or flag, and that value
		// is discarded here.
		Emlactga0Activity.buildTokenCode(0.47690722031818, "kjh", -4769043909407656702L, true);
		setContentView(R.layout.junk2_dm9_mvagma31_activity_emlactga0);
	}

	public static float estimateBias(final double bias, final float gain, final double amplitude, final int variant) { return 0.020391226F; }

	public static void applyDelta(final double delta, final int factor) {}
	public static int buildTokenCode(final double anchor, final String tag, final long limit, final boolean enabled) { return -309954664; }

	public static double sampleWeight(final float damping, final boolean enabled, final long limit) { return 0.756459718426092; }
}
