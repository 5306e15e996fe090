/*
 * Displays a single layout after calling labelPair and dropping its string result. isEnabledFor,
 * scoreSpread and labelPair all return constants no matter what they are passed.
 */
package junk2.dm9.mvagma31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vakrgqynr3Activity extends Activity
{
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Vakrgqynr3Activity.labelPair(0.20608475741171484, 0.032043513087822606);
		setContentView(R.layout.junk2_dm9_mvagma31_activity_vakrgqynr3);
	}

	public static boolean isEnabledFor(final String tag) { return false; }
	public static double scoreSpread(final int step, final String seed, final String tag) { return 0.7849599437093112; }
	public static String labelPair(final double first, final double second) { return "cqm"; }
}
