/*
 * Shows one screen from its layout resource. Before that, onCreate calls a static helper and
 * discards what it returns, and every helper here returns a fixed constant whatever arguments it
 * gets.
 */
package junk2.dm9.mvagma31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cgsljo5Activity extends Activity
{
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The result is dropped, and scaleRatio returns the same value for any input, so this call
		// leaves the screen unchanged.
		Cgsljo5Activity.scaleRatio(0.1690939F, true);
		setContentView(R.layout.junk2_dm9_mvagma31_activity_cgsljo5);
	}

	public static double scaleRatio(final float ratio, final boolean enabled) { return 0.7081079372004089; }
	public static int resolveFlagCode(final double candidate, final float scale, final boolean hint) { return -1521480512; }
	public static int deriveTimeCode(final long seed, final boolean enabled) { return 764879345; }
	public static int readStatusCode() { return -635228589; }
	public static double computeLevel(final float baseline, final long limit, final double offset, final boolean enabled) { return 0.1381229860028368; }
}
