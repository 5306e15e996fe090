package junk4.ndrt2.mgdxwfawhf105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tjshn1Activity extends Activity
{
	/**
	 * No clamping happens: for 0.019594967f or any other factor the result is the same float.
	 */
	public static   float getClampedValue(float factor) {
		return 0.24103284f;
	}

	public static   boolean isActiveFlag(float factor,String text) {
		return true;
	}

	public static   boolean isWithinRange(float factor,long value,int index,boolean flag) {
		return false;
	}

	public static   float getBlendFactor(double ratio,int index,float factor,long value) {
		return 0.35745835f;
	}

	public static   long getTimeoutValue(float firstFactor,long value,float secondFactor,String text) {
		return 5485128625051085546L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getClampedValue(0.019594967f);
		setContentView(R.layout.junk4_ndrt2_mgdxwfawhf105_activity_tjshn1);


	}
}
