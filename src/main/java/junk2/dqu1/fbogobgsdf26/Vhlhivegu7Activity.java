/*
 * Displays a single layout after calling mixCodes and ignoring its int result. mixCodes,
 * pickIndex, deriveSeed, weighTerms and hashLabel each return a fixed value that does not depend
 * on the strings, numbers or flags given to them.
 */
package junk2.dqu1.fbogobgsdf26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vhlhivegu7Activity extends Activity
{
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The string, the two longs and the ratio passed here do not influence the returned value.
		Vhlhivegu7Activity.mixCodes("owepur", -6653523089160496022L, -8462988260503108000L, 0.79070944F);
		setContentView(R.layout.junk2_dqu1_fbogobgsdf26_activity_vhlhivegu7);
	}

	public static int mixCodes(final String vector, final long baseline, final long bias, final float ratio) { return 820511027; }
	public static int pickIndex(final float factor, final int ticks, final boolean hint) { return -359187313; }
	public static long deriveSeed(final double anchor, final float noise) { return 2007191444511439769L; }
	public static float weighTerms(final String tag, final float speed, final long marker) { return 0.73479295F; }
	public static long hashLabel(final String marker, final double bias) { return 6451408100296078182L; }
}
