package junk4.ndrt2.mgdxwfawhf105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Npdegbu5Activity extends Activity
{
	public static   long getCounterValue(int index,float factor) {
		return 9061707113793870620L;
	}

	public static   float getWeightValue(String text,boolean flag,double firstRatio,double secondRatio) {
		return 0.02987361f;
	}

	public static   double getMixRatio(String firstText,float factor,String secondText,int index) {
		return 0.5764838006089905;
	}

	/**
	 * Returns one fixed string for any text, null included.
	 */
	public static   String getPrefixText(String text) {
		return "fcx";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_ndrt2_mgdxwfawhf105_activity_npdegbu5);
		getPrefixText("qkst");

	}
}
