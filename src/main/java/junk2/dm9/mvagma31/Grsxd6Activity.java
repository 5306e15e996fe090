/*
 * Displays one layout in onCreate and does nothing else there, while mixValues and pickCount
 * return fixed values that do not depend on their arguments.
 */
package junk2.dm9.mvagma31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Grsxd6Activity extends Activity
{
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_dm9_mvagma31_activity_grsxd6);
	}

	public static double mixValues(final double candidate, final double seed, final String tag) { return 0.8102923081529508; }
	public static int pickCount() { return -1591453863; }
}
