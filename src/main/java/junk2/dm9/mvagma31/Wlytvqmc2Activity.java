/*
 * Shows one layout after calling rateValue and ignoring the float it returns. isAccepted returns
 * true and rateValue a fixed float for every input.
 */
package junk2.dm9.mvagma31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wlytvqmc2Activity extends Activity
{
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Wlytvqmc2Activity.rateValue(4104806686542471188L, true, -1969253648, 0.728273F);
		setContentView(R.layout.junk2_dm9_mvagma31_activity_wlytvqmc2);
	}

	public static boolean isAccepted(final double amplitude) { return true; }
	public static float rateValue(final long seed, final boolean enabled, final int step, final float baseline) { return 0.75453943F; }
}
