/*
 * Shows one layout after a call to isReady whose result is never checked, so the screen appears
 * the same either way, and both helpers return constants.
 */
package junk2.dm9.mvagma31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ssqwp7Activity extends Activity
{
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Ssqwp7Activity.isReady();
		setContentView(R.layout.junk2_dm9_mvagma31_activity_ssqwp7);
	}

	public static boolean isReady() { return false; }
	public static float scoreLevel(final double noise, final float baseline) { return 0.9860155F; }
}
