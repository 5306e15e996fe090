package junk4.ndrt2.mgdxwfawhf105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymtoj8Activity extends Activity
{
	/**
	 * Always true, whether or not the two texts are equal.
	 */
	public static   boolean isMatched(float factor,String firstText,double ratio,String secondText) {
		return true;
	}

	public static   long getMarkValue(boolean flag,int index) {
		return 7092156317227403687L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		isMatched(0.28529185F, "wbfwvyotnt", 0.055350986814505454, "qnwqjt");
		setContentView(R.layout.junk4_ndrt2_mgdxwfawhf105_activity_ymtoj8);


	}
}
