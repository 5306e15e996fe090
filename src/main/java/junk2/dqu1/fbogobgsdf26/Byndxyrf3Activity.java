/*
 * Shows one layout after calling blendScore and discarding the double it returns. Each of the five
 * static helpers returns a constant and reads none of its arguments, so nothing computed here
 * reaches the screen.
 */
package junk2.dqu1.fbogobgsdf26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Byndxyrf3Activity extends Activity
{
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Neither the weight nor the two string arguments have any effect on the returned value.
		Byndxyrf3Activity.blendScore(0.7090322633507795, "dxayjtn", "emysoyae");
		setContentView(R.layout.junk2_dqu1_fbogobgsdf26_activity_byndxyrf3);
	}

	public static float baseRate() { return 0.12466586F; }
	public static double blendScore(final double weight, final String tag, final String seed) { return 0.9458625115628414; }
	public static double tuneFactor(final int ticks, final boolean enabled, final boolean hint, final long seed) { return 0.03090497079405663; }
	public static int roundSteps(final float threshold, final int factor, final boolean enabled, final int ticks) { return 1857334027; }
	public static float sampleRate(final boolean enabled, final double gain) { return 0.09434986F; }
}
