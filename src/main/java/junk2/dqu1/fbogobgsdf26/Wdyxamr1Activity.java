/*
 * Shows one layout in onCreate and calls none of its static helpers there. isActive and isMatched
 * always return true, isSuppressed returns false and rateFor a fixed double, whatever arguments
 * arrive.
 */
package junk2.dqu1.fbogobgsdf26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wdyxamr1Activity extends Activity
{
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_dqu1_fbogobgsdf26_activity_wdyxamr1);
	}

	public static boolean isActive() { return true; }
	public static boolean isSuppressed(final float index, final double level, final boolean hint) { return false; }
	public static boolean isMatched(final String seed, final double damping, final int factor, final int timeoutms) { return true; }
	public static double rateFor(final long step, final String vector, final double baseline, final boolean enabled) { return 0.7971526919091491; }
}
