/*
 * Calls normalizeTime once, drops its result and then sets the layout, and normalizeTime returns
 * the same double for any marker.
 */
package junk2.dqu1.fbogobgsdf26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kpncqxnbf2Activity extends Activity
{
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Kpncqxnbf2Activity.normalizeTime(-7614418407888392936L);
		setContentView(R.layout.junk2_dqu1_fbogobgsdf26_activity_kpncqxnbf2);
	}

	public static double normalizeTime(final long marker) { return 0.11789782702118912; }
}
