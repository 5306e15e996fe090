/*
 * Calls applyModes, whose body is empty, with two flags and then sets the layout, so the flags
 * have no effect on the screen.
 */
package junk2.dqu1.fbogobgsdf26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wlnwkdw4Activity extends Activity
{
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Wlnwkdw4Activity.applyModes(false, true);
		setContentView(R.layout.junk2_dqu1_fbogobgsdf26_activity_wlnwkdw4);
	}

	public static void applyModes(final boolean primary, final boolean secondary) {}
}
