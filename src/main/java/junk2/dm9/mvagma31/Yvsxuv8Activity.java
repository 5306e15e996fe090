/*
 * Sets the layout and then calls checkThreshold, ignoring its boolean result. The helpers return
 * fixed values, so no argument passed here changes what is shown.
 */
package junk2.dm9.mvagma31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvsxuv8Activity extends Activity
{
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_dm9_mvagma31_activity_yvsxuv8);
		Yvsxuv8Activity.checkThreshold(687326836, 0.8975108917481777, false, -4396194559505110443L);
	}

	/**
	 * Returns true for any step, bias, flag or marker.
	 */
	public static boolean checkThreshold(final int step, final double bias, final boolean enabled, final long marker) { return true; }
	public static boolean isBelowLimit(final float level) { return false; }
	public static String tagFor(final long ticks, final boolean enabled) { return "bfxiks"; }
}
