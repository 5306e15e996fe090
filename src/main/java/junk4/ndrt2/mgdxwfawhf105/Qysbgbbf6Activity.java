package junk4.ndrt2.mgdxwfawhf105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qysbgbbf6Activity extends Activity
{
	/**
	 * Ignores all four arguments.
	 */
	public static   long getSessionId(float factor,String text,long value,double ratio) {
		return 5228138257626330014L;
	}

	/**
	 * Returns the same long whatever value is passed in.
	 */
	public static   long getTokenValue(long value) {
		return 922514235776409096L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getSessionId(0.9104738F, "jwwptaejxe", 6723767111026106132L, 0.10811754912060667);
		setContentView(R.layout.junk4_ndrt2_mgdxwfawhf105_activity_qysbgbbf6);


	}
}
