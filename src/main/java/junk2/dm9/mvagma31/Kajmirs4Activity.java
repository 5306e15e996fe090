/*
 * Sets a single layout after calling labelFor and discarding the string it returns. The static
 * helpers return constants regardless of input, and toggleFlag and tickCounter do nothing.
 */
package junk2.dm9.mvagma31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kajmirs4Activity extends Activity
{
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// labelFor yields the same string for any seed and ratio, so these two floats change
		// nothing.
		Kajmirs4Activity.labelFor(0.4036137F, 0.8511241F);
		setContentView(R.layout.junk2_dm9_mvagma31_activity_kajmirs4);
	}

	public static float pickScale(final boolean enabled) { return 0.8605187F; }
	public static String labelFor(final float seed, final float ratio) { return "oldjv"; }
	public static float weighFactor(final long seed, final int variant, final String tag, final double ratio) { return 0.5830085F; }

	public static void toggleFlag(final boolean enabled) {}
	public static void tickCounter(final long ticks) {}
}
