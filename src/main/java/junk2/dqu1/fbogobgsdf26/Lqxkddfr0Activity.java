/*
 * Sets a single layout after calling recordSample, whose body is empty, so none of the four values
 * passed are stored. hashSeed returns one fixed long for any input.
 */
package junk2.dqu1.fbogobgsdf26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lqxkddfr0Activity extends Activity
{
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Lqxkddfr0Activity.recordSample(0.8311507199897443, 0.3446776903237224, 0.5657147986445273, -8272973959344230762L);
		setContentView(R.layout.junk2_dqu1_fbogobgsdf26_activity_lqxkddfr0);
	}

	public static long hashSeed(final String seed, final boolean enabled, final int limit) { return -8821393001678644622L; }
	public static void recordSample(final double candidate, final double damping, final double seed, final long step) {}
}
