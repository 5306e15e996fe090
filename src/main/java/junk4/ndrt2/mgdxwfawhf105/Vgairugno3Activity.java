package junk4.ndrt2.mgdxwfawhf105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vgairugno3Activity extends Activity
{
	public static   String getCodeName(long value,double firstRatio,double secondRatio) {
		return "bhoaphibt";
	}

	public static   int getSlotCount(long value,float factor,double ratio) {
		return 1884050384;
	}

	/**
	 * Returns one fixed float for every index, including negative or out-of-range ones.
	 */
	public static   float getFactorForIndex(int index) {
		return 0.29273123f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getSlotCount(-1764053762573822536L, 0.54999185F, 0.947481447299087);
		setContentView(R.layout.junk4_ndrt2_mgdxwfawhf105_activity_vgairugno3);


	}
}
