package junk4.ndrt2.mgdxwfawhf105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twyifvete0Activity extends Activity
{
	public static   boolean isEnabledFor(String text) {
		return true;
	}

	/**
	 * Reports true for every ratio, index and value.
	 */
	public static   boolean isAllowed(double ratio,int index,long value) {
		return true;
	}

	public static   String getRegionName(long value) {
		return "hlhyuw";
	}

	public static   String getModeName(boolean flag,float factor,int index) {
		return "nbac";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getRegionName(3648688412726455587L);
		setContentView(R.layout.junk4_ndrt2_mgdxwfawhf105_activity_twyifvete0);


	}
}
