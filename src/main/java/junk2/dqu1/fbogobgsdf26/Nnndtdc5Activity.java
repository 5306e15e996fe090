/*
 * Sets its layout and then calls quantizeLevel, discarding the int it returns. Each static helper
 * returns a constant, and noiseLevel takes no arguments at all.
 */
package junk2.dqu1.fbogobgsdf26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nnndtdc5Activity extends Activity
{
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_dqu1_fbogobgsdf26_activity_nnndtdc5);
		Nnndtdc5Activity.quantizeLevel(0.56152713F);
	}

	public static int quantizeLevel(final float seed) { return 1231630571; }
	public static double scaleByIndex(final int factor, final double anchor) { return 0.892034776690806; }
	public static int clampCount(final float damping, final float threshold) { return 896416138; }
	public static double noiseLevel() { return 0.8409881314550811; }
}
